/*
 * Applies one fixed network of bitwise AND, OR, XOR and AND-NOT steps to the numbered word fields
 * of a WorkingState and updates them in place. The state is passed in once through the constructor
 * and kept by reference. Each call to zzb therefore reads the words as earlier code left them, and
 * leaves its results there for whatever uses the same WorkingState next. Many words first serve as
 * scratch values and are overwritten later, so the order of the statements is part of the
 * computation. Only bitwise operators are used, so each bit position of the words is computed
 * independently of the others.
 */
package unnamed;

import com.google.android.gms.internal.zzbz;

/**
 * Has no fields besides the WorkingState reference, so an instance is only a handle on that state.
 * Two instances built on the same WorkingState act on the same words, and calling zzb on either
 * one advances the single shared state.
 */
final class StateUpdater implements zzbz
{
	/**
	 * Set once in the constructor and never reassigned in this class. zzb reads and writes only
	 * fields of this object, so the whole result of a call is the new contents of these words. Any
	 * other code holding the same WorkingState sees those changes at once.
	 */
	private WorkingState state;

 	StateUpdater(WorkingState workingState)
    {
        // Stores the reference itself, so zzb's writes reach the caller's state. Nothing checks
        // for null here: a null is accepted and fails only later, with a NullPointerException on
        // the first field access in zzb.
        state = workingState;
    }

	// Fixed boolean circuit over the shared state words; the arguments are not used.
	@Override
	public final void zzb(byte registerState[], byte buffer[])
	{
	        // word120, word160 and word25 are read before this method assigns them, so they carry
	        // whatever the state held on entry, and the outcome depends on the code that ran
	        // before. The two XORs fold word120 and word25 into word160, which is then XORed into
	        // word148. Per bit, 1 ^ 0 ^ 1 is 0, so word148 keeps that bit unchanged.
	        state.word160 = state.word120 ^ state.word160;
	        state.word160 = state.word160 ^ state.word25;
	        state.word148 = state.word160 ^ state.word148;
	        // word121 is narrowed to the bits that are also set in word25, then XORed with word150
	        // while word150 still holds its entry value. The next statement overwrites word150
	        // with word1 ^ word55, so these two steps must stay ahead of it.
	        state.word121 = state.word25 & state.word121;
	        state.word121 = state.word150 ^ state.word121;
	        state.word150 = state.word1 ^ state.word55;
	        state.word160 = state.word150 ^ state.word39;
	        // Together with the next step this leaves word120 equal to word39 & ~word150: wherever
	        // word150 has a 1, the OR sets that bit and the XOR clears it again. With word39 =
	        // 1100 and word150 = 1010, the OR gives 1110, and 1110 ^ 1010 gives 0100, which equals
	        // 1100 & ~1010.
	        state.word120 = state.word39 | state.word150;
	        state.word120 = state.word150 ^ state.word120;
	        state.word73 = state.word120 ^ state.word73;
	        // The same OR is computed again because word120 was just used up by the XOR into
	        // word73 and no longer holds it. From here word120 is rebuilt step by step, masked
	        // with ~word63 and mixed with word155, word1, word55, word138 and word47.
	        state.word120 = state.word39 | state.word150;
	        state.word120 = state.word120 & ~state.word63;
	        state.word120 = state.word155 ^ state.word120;
	        state.word145 = state.word120 ^ state.word145;
	        state.word120 = state.word1 & ~state.word39;
	        state.word120 = state.word55 ^ state.word120;
	        state.word120 = state.word63 | state.word120;
	        state.word120 = state.word138 ^ state.word120;
	        state.word120 = state.word47 | state.word120;
	        // Reads word73 as updated a few steps above. This is its last use before word73 is
	        // reused as scratch right below, so this XOR must not move past the next statement.
	        state.word120 = state.word73 ^ state.word120;
	        // word73 starts a new chain here: word1 ^ word17 restricted to word25's bits, mixed
	        // with word147's entry value, kept only where word63 is 0, then combined with the
	        // word121 result from above. word147 must be read here before it is replaced by word55
	        // & word1.
	        state.word73 = state.word1 ^ state.word17;
	        state.word73 = state.word73 & state.word25;
	        state.word73 = state.word147 ^ state.word73;
	        state.word73 = state.word63 & ~state.word73;
	        state.word73 = state.word121 ^ state.word73;
	        // The chain result is XORed into word99, and the new word99 goes straight into word26,
	        // so word26 changes by the chain value plus word99's previous content. word99 and
	        // word73 are then reassigned to word26 & ~word42 and word42 | word26. These two masks
	        // of the new word26 are read again much later, once word4 is mixed in.
	        state.word99 = state.word73 ^ state.word99;
	        state.word26 = state.word99 ^ state.word26;
	        state.word99 = state.word26 & ~state.word42;
	        state.word73 = state.word42 | state.word26;
	        // word55 & word1 becomes a shared building block for word138, word135 and word91
	        // below. It is replaced by word55 & ~word147 only after all of those reads.
	        state.word147 = state.word55 & state.word1;
	        state.word138 = state.word147 & state.word63;
	        state.word138 = state.word141 ^ state.word138;
	        state.word138 = state.word138 & ~state.word47;
	        state.word135 = state.word147 ^ state.word135;
	        state.word70 = state.word135 ^ state.word70;
	        state.word70 = state.word47 | state.word70;
	        state.word135 = state.word147 & ~state.word39;
	        state.word135 = state.word150 ^ state.word135;
	        state.word135 = state.word63 | state.word135;
	        state.word135 = state.word160 ^ state.word135;
	        // The word135 result is folded into word85, widened with word31, mixed with word72,
	        // and the outcome updates word58. The two masks that follow, word42 & ~word58 and
	        // word26 & ~word58, use the new word58. They overwrite word85 and word72, whose
	        // earlier values went into producing it.
	        state.word85 = state.word135 ^ state.word85;
	        state.word85 = state.word85 | state.word31;
	        state.word85 = state.word72 ^ state.word85;
	        state.word58 = state.word85 ^ state.word58;
	        state.word85 = state.word42 & ~state.word58;
	        state.word72 = state.word26 & ~state.word58;
	        // word91's entry value is mixed in here before word91 is reused. The pair after it
	        // computes word147 ^ (word147 & ~word39), which equals word147 & word39. With word147
	        // = 1100 and word39 = 1010, 1100 & ~1010 is 0100, and 1100 ^ 0100 is 1000, which is
	        // 1100 & 1010.
	        state.word135 = state.word39 | state.word147;
	        state.word135 = state.word91 ^ state.word135;
	        state.word91 = state.word147 & ~state.word39;
	        state.word91 = state.word147 ^ state.word91;
	        state.word150 = state.word91 & ~state.word63;
	        state.word150 = state.word89 ^ state.word150;
	        state.word138 = state.word150 ^ state.word138;
	        state.word138 = state.word138 | state.word31;
	        state.word138 = state.word120 ^ state.word138;
	        // word60 receives its new value here. The statements that follow combine it with
	        // word6, word14 and word38 through AND, AND-NOT, OR and XOR. They store the
	        // combinations in words whose earlier contents have already been used, and every later
	        // read of word60 sees only this updated value.
	        state.word60 = state.word138 ^ state.word60;
	        state.word138 = state.word6 & state.word60;
	        state.word120 = state.word6 & ~state.word60;
	        state.word120 = state.word120 & state.word14;
	        state.word120 = state.word60 ^ state.word120;
	        state.word111 = state.word60 ^ state.word111;
	        state.word150 = state.word60 & ~state.word38;
	        // word89 and word150 get the same value, word6 & word150, as two separate copies.
	        // word150 continues through the XOR with word60 and the fold into word161. word89 is
	        // kept until it is ORed with the new word30 further down.
	        state.word89 = state.word6 & state.word150;
	        state.word150 = state.word6 & state.word150;
	        state.word150 = state.word60 ^ state.word150;
	        state.word161 = state.word150 ^ state.word161;
	        state.word150 = state.word150 & ~state.word14;
	        state.word150 = state.word60 ^ state.word150;
	        state.word141 = state.word38 & ~state.word60;
	        state.word155 = state.word6 & state.word141;
	        state.word155 = state.word141 ^ state.word155;
	        state.word155 = state.word155 & ~state.word14;
	        state.word141 = state.word6 & state.word141;
	        state.word141 = state.word14 & ~state.word141;
	        state.word141 = state.word111 ^ state.word141;
	        state.word111 = state.word38 | state.word60;
	        state.word106 = state.word6 & ~state.word111;
	        state.word138 = state.word111 ^ state.word138;
	        state.word138 = state.word14 & ~state.word138;
	        state.word132 = state.word111 & ~state.word60;
	        state.word132 = state.word6 & ~state.word132;
	        state.word132 = state.word111 ^ state.word132;
	        // word111 is reused three times in this region: first XORed with word60, then set to
	        // word38 | word60, and now to word38 & word60. Each earlier value is used up before
	        // the next assignment. This last one lasts until it is masked with ~word30 and mixed
	        // with word106.
	        state.word111 = state.word38 & state.word60;
	        state.word97 = state.word111 ^ state.word6;
	        state.word97 = state.word14 | state.word97;
	        state.word108 = state.word60 & ~state.word111;
	        state.word110 = state.word6 & ~state.word108;
	        state.word66 = state.word110 & state.word14;
	        state.word110 = state.word14 | state.word110;
	        state.word110 = state.word159 ^ state.word110;
	        state.word108 = state.word6 & ~state.word108;
	        state.word108 = state.word111 ^ state.word108;
	        state.word97 = state.word108 ^ state.word97;
	        state.word92 = state.word111 ^ state.word92;
	        state.word92 = state.word14 & state.word92;
	        state.word92 = state.word159 ^ state.word92;
	        // word159's entry value has already been read by the two chains above, so it can now
	        // be replaced with word38 ^ word60. XORing word6 in afterwards gives word38 ^ word60 ^
	        // word6, which has a bit set wherever an odd number of the three words have it set.
	        state.word159 = state.word38 ^ state.word60;
	        state.word136 = state.word6 & ~state.word159;
	        state.word136 = state.word111 ^ state.word136;
	        state.word138 = state.word136 ^ state.word138;
	        state.word159 = state.word159 ^ state.word6;
	        state.word66 = state.word159 ^ state.word66;
	        // word157's entry value is XORed with word91 and goes through OR, XOR and AND-NOT
	        // steps. It is then combined with the word145 result from the top of the method and
	        // folded into word10.
	        state.word157 = state.word91 ^ state.word157;
	        state.word157 = state.word47 | state.word157;
	        state.word157 = state.word109 ^ state.word157;
	        state.word157 = state.word157 & ~state.word31;
	        state.word157 = state.word145 ^ state.word157;
	        state.word10 = state.word157 ^ state.word10;
	        state.word147 = state.word55 & ~state.word147;
	        state.word147 = state.word39 | state.word147;
	        state.word147 = state.word154 ^ state.word147;
	        state.word154 = state.word63 & ~state.word147;
	        state.word154 = state.word160 ^ state.word154;
	        state.word64 = state.word154 ^ state.word64;
	        state.word147 = state.word147 & ~state.word63;
	        state.word147 = state.word135 ^ state.word147;
	        state.word70 = state.word147 ^ state.word70;
	        state.word70 = state.word70 & ~state.word31;
	        state.word70 = state.word64 ^ state.word70;
	        // word8 takes its new value from the chain that ends in word70. The statements that
	        // follow store several masks of word8 and word32 in separate words, some of them
	        // identical: three hold word8 & word32 and two hold word8 & ~word32. Each copy is
	        // later changed by different steps.
	        state.word8 = state.word70 ^ state.word8;
	        state.word70 = state.word8 & ~state.word32;
	        state.word64 = state.word8 & state.word32;
	        state.word147 = state.word64 & ~state.word24;
	        state.word135 = state.word64 & ~state.word24;
	        state.word154 = state.word8 & state.word32;
	        state.word160 = state.word8 & ~state.word32;
	        // word32 ^ (word8 & ~word32) equals word8 | word32, because the two terms share no set
	        // bits. With word8 = 1100 and word32 = 1010, word8 & ~word32 is 0100, and 0100 ^ 1010
	        // is 1110, the same as 1100 | 1010.
	        state.word160 = state.word32 ^ state.word160;
	        state.word157 = state.word8 & state.word32;
	        state.word145 = state.word8 & ~state.word32;
	        // word9 & ~word1 is read twice, here into word126 and later into word67, before
	        // word109 is rebuilt from word17 and word1. word9 still holds its entry value at this
	        // point, since it is updated much further down.
	        state.word109 = state.word9 & ~state.word1;
	        state.word126 = state.word109 ^ state.word126;
	        state.word126 = state.word126 & ~state.word63;
	        state.word126 = state.word121 ^ state.word126;
	        state.word151 = state.word126 ^ state.word151;
	        // word30 is updated here and then combined with word0 and word54 in many forms. The
	        // next (word0 | word30) & ~word30 reduces to word0 & ~word30, the same value word81 is
	        // given a few steps later. With word0 = 1100 and word30 = 1010, the OR is 1110, and
	        // masking it gives 0100.
	        state.word30 = state.word151 ^ state.word30;
	        state.word89 = state.word30 | state.word89;
	        state.word89 = state.word120 ^ state.word89;
	        state.word132 = state.word30 | state.word132;
	        state.word132 = state.word108 ^ state.word132;
	        state.word155 = state.word30 | state.word155;
	        state.word155 = state.word97 ^ state.word155;
	        state.word143 = state.word30 ^ state.word143;
	        state.word97 = state.word0 | state.word30;
	        state.word108 = state.word97 & ~state.word30;
	        state.word120 = state.word54 & ~state.word108;
	        state.word120 = state.word0 ^ state.word120;
	        // word97 ^ (word54 & ~word97) equals word97 | word54, because the masked term only has
	        // bits where word97 is 0. With word97 = 1110 and word54 = 0011, 0011 & ~1110 is 0001,
	        // and 1110 ^ 0001 is 1111.
	        state.word151 = state.word54 & ~state.word97;
	        state.word151 = state.word97 ^ state.word151;
	        state.word126 = state.word54 & ~state.word97;
	        state.word121 = state.word0 & state.word30;
	        state.word91 = state.word54 & state.word121;
	        state.word91 = state.word0 ^ state.word91;
	        state.word159 = state.word54 & state.word121;
	        state.word136 = state.word54 & state.word121;
	        state.word136 = state.word30 ^ state.word136;
	        state.word81 = state.word0 & ~state.word30;
	        state.word126 = state.word81 ^ state.word126;
	        // word54 & word81, which is word54 & word0 & ~word30, is written into word119, word87,
	        // word96 and word163, and finally narrows word81 itself. Each copy goes on into a
	        // different combination, and the narrowed word81 is read again once word62 is known.
	        state.word119 = state.word54 & state.word81;
	        state.word77 = state.word81 ^ state.word54;
	        state.word87 = state.word54 & state.word81;
	        state.word87 = state.word30 ^ state.word87;
	        state.word96 = state.word54 & state.word81;
	        state.word163 = state.word54 & state.word81;
	        state.word163 = state.word121 ^ state.word163;
	        state.word81 = state.word54 & state.word81;
	        state.word111 = state.word111 & ~state.word30;
	        state.word111 = state.word106 ^ state.word111;
	        state.word106 = state.word54 & state.word30;
	        state.word106 = state.word121 ^ state.word106;
	        state.word164 = state.word30 & ~state.word0;
	        state.word119 = state.word164 ^ state.word119;
	        state.word164 = state.word54 & state.word164;
	        state.word138 = state.word30 | state.word138;
	        state.word138 = state.word141 ^ state.word138;
	        state.word141 = state.word54 & state.word30;
	        state.word141 = state.word0 ^ state.word141;
	        state.word161 = state.word161 & ~state.word30;
	        state.word161 = state.word92 ^ state.word161;
	        state.word110 = state.word110 & ~state.word30;
	        state.word110 = state.word66 ^ state.word110;
	        // word66 = word0 ^ word30 is used for two masks and then becomes word0 ^ (word54 &
	        // ~(word0 ^ word30)). Per bit, where word54 is 0 the result is word0's bit, and where
	        // word54 is 1 it is the inverse of word30's bit. For example, word0 = 1, word30 = 1,
	        // word54 = 1 gives 1 ^ 1 = 0.
	        state.word66 = state.word0 ^ state.word30;
	        state.word92 = state.word54 & ~state.word66;
	        state.word164 = state.word66 ^ state.word164;
	        state.word96 = state.word66 ^ state.word96;
	        state.word66 = state.word54 & ~state.word66;
	        state.word66 = state.word0 ^ state.word66;
	        state.word150 = state.word150 & ~state.word30;
	        state.word150 = state.word83 ^ state.word150;
	        state.word67 = state.word109 ^ state.word67;
	        state.word122 = state.word67 ^ state.word122;
	        state.word95 = state.word122 ^ state.word95;
	        state.word95 = state.word33 & ~state.word95;
	        state.word95 = state.word13 ^ state.word95;
	        state.word40 = state.word95 ^ state.word40;
	        // Two copies each of word24 & ~word40 and word40 | word24 are made because the copies
	        // later go different ways. After word2 is updated, word95 is combined with word114,
	        // word13 and word67 with word24 ^ word2, and word122 with word2 & ~word24.
	        state.word95 = state.word24 & ~state.word40;
	        state.word13 = state.word24 & ~state.word40;
	        state.word122 = state.word40 | state.word24;
	        state.word67 = state.word40 | state.word24;
	        // word1 ^ (word17 | word1) reduces to word17 & ~word1: the OR sets every bit of word1
	        // and the XOR clears those bits again. With word17 = 1100 and word1 = 1010, the OR is
	        // 1110, and 1110 ^ 1010 is 0100.
	        state.word109 = state.word17 | state.word1;
	        state.word109 = state.word1 ^ state.word109;
	        state.word109 = state.word109 & state.word25;
	        state.word109 = state.word156 ^ state.word109;
	        state.word90 = state.word109 ^ state.word90;
	        state.word90 = state.word33 & ~state.word90;
	        state.word90 = state.word148 ^ state.word90;
	        state.word12 = state.word90 ^ state.word12;
	        // word104 and word2 still hold their entry values here. word2 is replaced only much
	        // later, so every read of word2 before that point sees its value on entry.
	        state.word104 = state.word104 & ~state.word2;
	        state.word104 = state.word139 ^ state.word104;
	        state.word80 = state.word104 ^ state.word80;
	        state.word80 = state.word56 | state.word80;
	        state.word80 = state.word124 ^ state.word80;
	        // word37 is updated here and then acts as a per-bit selector in many steps of the form
	        // X = word37 & A followed by X = B ^ X. Where word37 has a 0 the result is B, and
	        // where it has a 1 the result is A ^ B. With word37 = 1100, A = 1010 and B = 0110:
	        // 1000 ^ 0110 = 1110. The word37 & ~A form mixes in ~A instead.
	        state.word37 = state.word80 ^ state.word37;
	        state.word68 = state.word37 & state.word68;
	        state.word68 = state.word18 ^ state.word68;
	        state.word68 = state.word68 | state.word61;
	        // word75 is read here and again a few steps below, both times still with its entry
	        // value, before it is overwritten. The word18 built here is later XORed with word76.
	        state.word18 = state.word37 & state.word75;
	        state.word18 = state.word65 ^ state.word18;
	        state.word18 = state.word130 | state.word18;
	        state.word140 = state.word37 & state.word140;
	        state.word140 = state.word94 ^ state.word140;
	        state.word78 = state.word37 & ~state.word78;
	        state.word78 = state.word128 ^ state.word78;
	        state.word74 = state.word37 & state.word74;
	        state.word74 = state.word76 ^ state.word74;
	        state.word74 = state.word74 | state.word61;
	        state.word76 = state.word37 & ~state.word118;
	        state.word76 = state.word79 ^ state.word76;
	        state.word18 = state.word76 ^ state.word18;
	        state.word75 = state.word37 & state.word75;
	        state.word75 = state.word144 ^ state.word75;
	        state.word75 = state.word130 | state.word75;
	        state.word125 = state.word37 & state.word125;
	        state.word125 = state.word71 ^ state.word125;
	        state.word125 = state.word125 & ~state.word61;
	        state.word84 = state.word37 & ~state.word84;
	        state.word84 = state.word69 ^ state.word84;
	        state.word68 = state.word84 ^ state.word68;
	        // word16 is updated from the word68 chain and then combined with word8, word32, word24
	        // and word0. word68 is reused at once for word32 & word16, because its earlier value
	        // has been used up by this fold.
	        state.word16 = state.word68 ^ state.word16;
	        state.word68 = state.word32 & state.word16;
	        state.word157 = state.word68 ^ state.word157;
	        state.word157 = state.word24 | state.word157;
	        state.word84 = state.word32 & ~state.word68;
	        state.word84 = state.word8 & ~state.word84;
	        // word84 ends as word68 ^ (word8 & ~(word32 & ~word16)). Where word32 is 1 and word16
	        // is 0, the masked term is 0 and word84 equals word68, which is 0 there too.
	        // Everywhere else word84 is word68 ^ word8.
	        state.word84 = state.word68 ^ state.word84;
	        state.word69 = state.word8 & state.word68;
	        state.word71 = state.word8 & state.word16;
	        state.word144 = state.word71 & ~state.word24;
	        state.word144 = state.word160 ^ state.word144;
	        state.word71 = state.word24 | state.word71;
	        state.word76 = state.word32 & ~state.word16;
	        state.word76 = state.word76 ^ state.word8;
	        state.word135 = state.word76 ^ state.word135;
	        state.word135 = state.word135 & ~state.word0;
	        state.word79 = state.word16 & ~state.word32;
	        state.word128 = state.word8 & state.word79;
	        state.word128 = state.word68 ^ state.word128;
	        state.word128 = state.word24 | state.word128;
	        state.word128 = state.word84 ^ state.word128;
	        state.word154 = state.word79 ^ state.word154;
	        state.word84 = state.word154 & ~state.word24;
	        state.word84 = state.word70 ^ state.word84;
	        state.word84 = state.word84 & ~state.word0;
	        state.word84 = state.word144 ^ state.word84;
	        state.word154 = state.word24 & ~state.word154;
	        state.word154 = state.word70 ^ state.word154;
	        state.word154 = state.word0 | state.word154;
	        state.word144 = state.word79 & ~state.word0;
	        // word16 & ~word32 has already gone into word128, word154 and word144 before word79 is
	        // widened with word24 here.
	        state.word79 = state.word79 | state.word24;
	        state.word68 = state.word16 | state.word32;
	        state.word94 = state.word68 ^ state.word8;
	        state.word157 = state.word94 ^ state.word157;
	        // (word16 | word32) & ~word32 reduces to word16 & ~word32, the same value word79 held
	        // before it was ORed with word24 above.
	        state.word94 = state.word68 & ~state.word32;
	        state.word145 = state.word94 ^ state.word145;
	        state.word65 = state.word145 | state.word24;
	        state.word65 = state.word64 ^ state.word65;
	        state.word65 = state.word65 & ~state.word0;
	        state.word145 = state.word145 | state.word24;
	        state.word145 = state.word76 ^ state.word145;
	        state.word154 = state.word145 ^ state.word154;
	        // word68 ^ (word8 & ~word68) is word68 | word8, because the masked part only covers
	        // bits where word68 is 0. With word68 = word16 | word32, this gives word8 | word16 |
	        // word32. The next step keeps only the word24 bits outside that union.
	        state.word145 = state.word8 & ~state.word68;
	        state.word145 = state.word68 ^ state.word145;
	        state.word145 = state.word24 & ~state.word145;
	        state.word145 = state.word160 ^ state.word145;
	        state.word144 = state.word145 ^ state.word144;
	        state.word145 = state.word16 ^ state.word32;
	        state.word160 = state.word8 & state.word145;
	        state.word160 = state.word94 ^ state.word160;
	        state.word79 = state.word160 ^ state.word79;
	        state.word79 = state.word79 & ~state.word0;
	        state.word79 = state.word128 ^ state.word79;
	        state.word71 = state.word145 ^ state.word71;
	        state.word135 = state.word71 ^ state.word135;
	        state.word147 = state.word145 ^ state.word147;
	        state.word147 = state.word0 | state.word147;
	        state.word147 = state.word157 ^ state.word147;
	        state.word69 = state.word145 ^ state.word69;
	        state.word69 = state.word24 & state.word69;
	        state.word69 = state.word70 ^ state.word69;
	        state.word65 = state.word69 ^ state.word65;
	        state.word115 = state.word37 & state.word115;
	        state.word115 = state.word131 ^ state.word115;
	        state.word75 = state.word115 ^ state.word75;
	        state.word118 = state.word37 & ~state.word118;
	        state.word118 = state.word133 ^ state.word118;
	        state.word118 = state.word118 | state.word130;
	        state.word107 = state.word37 & ~state.word107;
	        state.word107 = state.word114 ^ state.word107;
	        state.word107 = state.word107 & ~state.word61;
	        state.word107 = state.word78 ^ state.word107;
	        // word22 is updated here. word111, word89, word132 and word161 are then each combined
	        // with it and folded into word29, word33, word51 and word55 in turn. Those four words
	        // are assigned nowhere else in this method.
	        state.word22 = state.word107 ^ state.word22;
	        state.word111 = state.word22 & ~state.word111;
	        state.word111 = state.word110 ^ state.word111;
	        state.word29 = state.word111 ^ state.word29;
	        state.word89 = state.word89 & state.word22;
	        state.word89 = state.word150 ^ state.word89;
	        state.word33 = state.word89 ^ state.word33;
	        state.word132 = state.word22 & ~state.word132;
	        state.word132 = state.word138 ^ state.word132;
	        state.word51 = state.word132 ^ state.word51;
	        state.word161 = state.word22 & ~state.word161;
	        state.word161 = state.word155 ^ state.word161;
	        state.word55 = state.word161 ^ state.word55;
	        state.word117 = state.word37 & ~state.word117;
	        state.word117 = state.word142 ^ state.word117;
	        state.word118 = state.word117 ^ state.word118;
	        state.word117 = state.word59 & state.word118;
	        state.word117 = state.word75 ^ state.word117;
	        // word62 takes its value here. The many steps that follow have the form B ^ (X &
	        // ~word62) or B ^ (word62 | X). The first gives B where word62 is 1 and B ^ X
	        // elsewhere. The second gives ~B where word62 is 1 and B ^ X elsewhere.
	        state.word62 = state.word117 ^ state.word62;
	        state.word117 = state.word163 & ~state.word62;
	        state.word117 = state.word66 ^ state.word117;
	        state.word117 = state.word38 & ~state.word117;
	        state.word66 = state.word120 & ~state.word62;
	        state.word66 = state.word136 ^ state.word66;
	        state.word97 = state.word97 & ~state.word62;
	        state.word97 = state.word91 ^ state.word97;
	        state.word97 = state.word38 & ~state.word97;
	        state.word87 = state.word87 & ~state.word62;
	        state.word87 = state.word120 ^ state.word87;
	        state.word91 = state.word62 & ~state.word119;
	        state.word91 = state.word121 ^ state.word91;
	        state.word151 = state.word151 & ~state.word62;
	        state.word151 = state.word30 ^ state.word151;
	        state.word97 = state.word151 ^ state.word97;
	        state.word97 = state.word46 | state.word97;
	        state.word151 = state.word120 & ~state.word62;
	        state.word151 = state.word163 ^ state.word151;
	        state.word151 = state.word38 & state.word151;
	        state.word141 = state.word62 | state.word141;
	        state.word141 = state.word77 ^ state.word141;
	        state.word151 = state.word141 ^ state.word151;
	        state.word97 = state.word151 ^ state.word97;
	        state.word11 = state.word97 ^ state.word11;
	        state.word65 = state.word65 & ~state.word62;
	        state.word65 = state.word154 ^ state.word65;
	        // word31 is updated, and the next six steps hold all of its two-input combinations
	        // with word55: OR, AND, XOR and AND-NOT in both directions. (word31 | word55) &
	        // ~word55 and word55 & ~(word55 & word31) reduce to the values word77 and word142
	        // receive right after.
	        state.word31 = state.word65 ^ state.word31;
	        state.word65 = state.word31 | state.word55;
	        state.word97 = state.word65 & ~state.word55;
	        state.word151 = state.word55 & state.word31;
	        state.word141 = state.word55 & ~state.word151;
	        state.word77 = state.word31 & ~state.word55;
	        state.word136 = state.word31 ^ state.word55;
	        state.word142 = state.word55 & ~state.word31;
	        state.word96 = state.word96 & ~state.word62;
	        state.word96 = state.word108 ^ state.word96;
	        state.word108 = state.word62 | state.word164;
	        state.word108 = state.word126 ^ state.word108;
	        state.word108 = state.word38 & ~state.word108;
	        state.word108 = state.word87 ^ state.word108;
	        state.word84 = state.word62 | state.word84;
	        state.word84 = state.word135 ^ state.word84;
	        state.word84 = state.word84 ^ state.word130;
	        state.word135 = state.word62 & ~state.word0;
	        state.word135 = state.word163 ^ state.word135;
	        state.word135 = state.word38 & state.word135;
	        state.word135 = state.word91 ^ state.word135;
	        state.word135 = state.word46 | state.word135;
	        state.word135 = state.word108 ^ state.word135;
	        // word9 gets its new value here. The read of word9 near the top of the method used its
	        // entry value.
	        state.word9 = state.word135 ^ state.word9;
	        state.word159 = state.word159 & ~state.word62;
	        state.word159 = state.word81 ^ state.word159;
	        state.word159 = state.word38 & ~state.word159;
	        state.word159 = state.word66 ^ state.word159;
	        state.word106 = state.word62 | state.word106;
	        state.word106 = state.word119 ^ state.word106;
	        state.word117 = state.word106 ^ state.word117;
	        state.word79 = state.word62 & ~state.word79;
	        state.word79 = state.word154 ^ state.word79;
	        state.word27 = state.word79 ^ state.word27;
	        state.word79 = state.word0 & ~state.word62;
	        state.word79 = state.word143 ^ state.word79;
	        state.word79 = state.word38 & ~state.word79;
	        state.word144 = state.word144 & ~state.word62;
	        state.word144 = state.word147 ^ state.word144;
	        // word41 is updated, and the next steps store word33 & word41 or word33 & ~word41 in
	        // several words, which all start out with identical values. word106 becomes word41 ^
	        // (word33 & ~word41), which equals word33 | word41.
	        state.word41 = state.word144 ^ state.word41;
	        state.word144 = state.word33 & state.word41;
	        state.word147 = state.word33 & state.word41;
	        state.word143 = state.word33 & ~state.word41;
	        state.word154 = state.word33 & state.word41;
	        state.word106 = state.word33 & ~state.word41;
	        state.word106 = state.word41 ^ state.word106;
	        state.word119 = state.word33 & state.word41;
	        state.word66 = state.word33 & state.word41;
	        state.word120 = state.word62 | state.word120;
	        state.word120 = state.word92 ^ state.word120;
	        state.word79 = state.word120 ^ state.word79;
	        state.word79 = state.word79 & ~state.word46;
	        state.word79 = state.word159 ^ state.word79;
	        // word61 is updated and XORed with word31 into word79. That word79 is cleared wherever
	        // word23 is 1 once word23 is known.
	        state.word61 = state.word79 ^ state.word61;
	        state.word79 = state.word61 ^ state.word31;
	        state.word121 = state.word62 | state.word121;
	        state.word121 = state.word164 ^ state.word121;
	        state.word121 = state.word38 & ~state.word121;
	        state.word121 = state.word96 ^ state.word121;
	        state.word121 = state.word46 | state.word121;
	        state.word121 = state.word117 ^ state.word121;
	        state.word121 = state.word121 ^ state.word59;
	        state.word118 = state.word118 | state.word59;
	        state.word118 = state.word75 ^ state.word118;
	        // word52 is updated, and the block that follows combines it with word28, word36,
	        // word44, word6 and word60 to make new values for word3, word5, word23 and word17.
	        // word52 & ~(word52 & ~word28) is computed along the way. It equals word52 & word28,
	        // the same value word81 is given later.
	        state.word52 = state.word118 ^ state.word52;
	        state.word118 = state.word28 | state.word52;
	        state.word118 = state.word36 & ~state.word118;
	        state.word118 = state.word52 ^ state.word118;
	        state.word75 = state.word52 & ~state.word28;
	        state.word117 = state.word52 & ~state.word75;
	        state.word96 = state.word44 | state.word117;
	        state.word164 = state.word36 & state.word75;
	        state.word164 = state.word75 ^ state.word164;
	        state.word152 = state.word75 ^ state.word152;
	        state.word152 = state.word152 & ~state.word44;
	        state.word152 = state.word123 ^ state.word152;
	        state.word152 = state.word6 & state.word152;
	        state.word159 = state.word36 & state.word75;
	        state.word129 = state.word75 ^ state.word129;
	        state.word152 = state.word129 ^ state.word152;
	        state.word152 = state.word152 & ~state.word60;
	        state.word129 = state.word36 & ~state.word52;
	        state.word102 = state.word52 ^ state.word102;
	        state.word102 = state.word102 & ~state.word44;
	        state.word102 = state.word52 ^ state.word102;
	        state.word102 = state.word6 & state.word102;
	        state.word102 = state.word118 ^ state.word102;
	        state.word102 = state.word60 | state.word102;
	        state.word118 = state.word52 & ~state.word44;
	        state.word118 = state.word164 ^ state.word118;
	        state.word118 = state.word6 & state.word118;
	        state.word118 = state.word112 ^ state.word118;
	        state.word118 = state.word60 | state.word118;
	        state.word112 = state.word28 & ~state.word52;
	        state.word120 = state.word36 & ~state.word112;
	        state.word120 = state.word52 ^ state.word120;
	        state.word120 = state.word44 | state.word120;
	        state.word120 = state.word159 ^ state.word120;
	        state.word120 = state.word6 & state.word120;
	        state.word159 = state.word36 & ~state.word112;
	        state.word159 = state.word159 & ~state.word44;
	        state.word92 = state.word112 & ~state.word44;
	        state.word112 = state.word36 & state.word112;
	        state.word112 = state.word28 ^ state.word112;
	        state.word112 = state.word112 & state.word44;
	        state.word112 = state.word6 & ~state.word112;
	        state.word81 = state.word28 & state.word52;
	        state.word135 = state.word36 & state.word81;
	        state.word135 = state.word52 ^ state.word135;
	        state.word135 = state.word135 & ~state.word44;
	        state.word135 = state.word164 ^ state.word135;
	        state.word135 = state.word6 & ~state.word135;
	        state.word81 = state.word81 ^ state.word36;
	        state.word81 = state.word81 & state.word44;
	        state.word81 = state.word123 ^ state.word81;
	        state.word81 = state.word6 & state.word81;
	        state.word123 = state.word28 ^ state.word52;
	        state.word164 = state.word36 & ~state.word123;
	        state.word164 = state.word117 ^ state.word164;
	        state.word96 = state.word164 ^ state.word96;
	        state.word81 = state.word96 ^ state.word81;
	        state.word96 = state.word123 ^ state.word36;
	        state.word164 = state.word96 ^ state.word44;
	        state.word112 = state.word164 ^ state.word112;
	        state.word102 = state.word112 ^ state.word102;
	        // word3 is updated from the word102 chain and used at once. word106, which holds
	        // word33 | word41 at this point, is cleared wherever word3 is 1, and word102 becomes
	        // word3 & word33.
	        state.word3 = state.word102 ^ state.word3;
	        state.word106 = state.word106 & ~state.word3;
	        state.word102 = state.word3 & state.word33;
	        state.word129 = state.word123 ^ state.word129;
	        state.word159 = state.word129 ^ state.word159;
	        state.word135 = state.word159 ^ state.word135;
	        state.word118 = state.word135 ^ state.word118;
	        // word5 is updated and then combined with word51. (word5 | word51) & ~word51 and word5
	        // & ~word51 are the same value, and word51 & ~(word51 & word5) equals word51 & ~word5.
	        // With word5 = 1100 and word51 = 1010, the first two give 0100 and the last gives
	        // 0010.
	        state.word5 = state.word118 ^ state.word5;
	        state.word118 = state.word5 ^ state.word51;
	        state.word135 = state.word5 | state.word51;
	        state.word159 = state.word135 & ~state.word51;
	        state.word129 = state.word5 & ~state.word51;
	        state.word112 = state.word51 & state.word5;
	        state.word164 = state.word51 & ~state.word112;
	        state.word117 = state.word36 & state.word123;
	        state.word117 = state.word75 ^ state.word117;
	        state.word92 = state.word117 ^ state.word92;
	        state.word117 = state.word6 & state.word92;
	        state.word117 = state.word92 ^ state.word117;
	        state.word117 = state.word60 | state.word117;
	        state.word117 = state.word81 ^ state.word117;
	        // word23 is updated here. word79, which holds word61 ^ word31, is cleared at once
	        // wherever word23 is 1.
	        state.word23 = state.word117 ^ state.word23;
	        state.word79 = state.word79 & ~state.word23;
	        state.word117 = state.word36 & ~state.word123;
	        state.word117 = state.word123 ^ state.word117;
	        state.word117 = state.word44 | state.word117;
	        state.word117 = state.word96 ^ state.word117;
	        state.word120 = state.word117 ^ state.word120;
	        state.word152 = state.word120 ^ state.word152;
	        // word17 is assigned only here, so both earlier reads of word17, into word73 and into
	        // word109, used its entry value.
	        state.word17 = state.word152 ^ state.word17;
	        state.word127 = state.word37 & ~state.word127;
	        state.word127 = state.word82 ^ state.word127;
	        state.word125 = state.word127 ^ state.word125;
	        // word4 is updated, and the long stretch that follows combines it with word26, word42,
	        // word58 and word12 to make new values of word63, word53, word35 and word49. word4 &
	        // ~(word26 & word4) reduces to word4 & ~word26. It is computed again separately when
	        // word100 is rebuilt, because word125 changes in between.
	        state.word4 = state.word125 ^ state.word4;
	        state.word149 = state.word4 | state.word149;
	        state.word149 = state.word153 ^ state.word149;
	        state.word149 = state.word12 & ~state.word149;
	        state.word153 = state.word26 & state.word4;
	        state.word125 = state.word4 & ~state.word153;
	        state.word127 = state.word42 | state.word125;
	        state.word127 = state.word153 ^ state.word127;
	        state.word82 = state.word58 | state.word127;
	        state.word152 = state.word58 | state.word125;
	        state.word73 = state.word125 ^ state.word73;
	        state.word125 = state.word125 ^ state.word42;
	        state.word120 = state.word42 | state.word153;
	        state.word120 = state.word4 ^ state.word120;
	        state.word99 = state.word153 ^ state.word99;
	        state.word99 = state.word58 | state.word99;
	        state.word99 = state.word120 ^ state.word99;
	        // word153 ^ (word42 | word153) reduces to word42 & ~word153. The same OR is stored
	        // three times in this area because each copy is changed differently right after.
	        state.word120 = state.word42 | state.word153;
	        state.word120 = state.word153 ^ state.word120;
	        state.word120 = state.word58 | state.word120;
	        state.word117 = state.word42 | state.word153;
	        state.word96 = state.word101 & state.word4;
	        state.word96 = state.word158 ^ state.word96;
	        state.word96 = state.word12 & ~state.word96;
	        state.word123 = state.word4 & ~state.word42;
	        state.word81 = state.word58 | state.word123;
	        state.word81 = state.word125 ^ state.word81;
	        state.word101 = state.word101 & ~state.word4;
	        state.word101 = state.word137 ^ state.word101;
	        state.word149 = state.word101 ^ state.word149;
	        state.word158 = state.word4 | state.word158;
	        state.word158 = state.word116 ^ state.word158;
	        state.word116 = state.word26 & ~state.word4;
	        state.word103 = state.word4 | state.word103;
	        state.word103 = state.word146 ^ state.word103;
	        state.word96 = state.word103 ^ state.word96;
	        state.word134 = state.word134 & state.word4;
	        state.word134 = state.word137 ^ state.word134;
	        state.word137 = state.word26 ^ state.word4;
	        state.word117 = state.word137 ^ state.word117;
	        state.word117 = state.word117 & ~state.word58;
	        state.word103 = state.word137 & ~state.word42;
	        state.word101 = state.word42 | state.word137;
	        state.word101 = state.word116 ^ state.word101;
	        state.word72 = state.word101 ^ state.word72;
	        state.word101 = state.word137 & ~state.word42;
	        state.word101 = state.word26 ^ state.word101;
	        state.word98 = state.word98 & ~state.word4;
	        state.word98 = state.word146 ^ state.word98;
	        state.word98 = state.word12 & state.word98;
	        state.word98 = state.word158 ^ state.word98;
	        state.word158 = state.word58 & ~state.word98;
	        state.word158 = state.word149 ^ state.word158;
	        // word63 takes its new value here. All the masks with ~word63 near the start of the
	        // method used its entry value.
	        state.word63 = state.word158 ^ state.word63;
	        state.word98 = state.word98 & ~state.word58;
	        state.word98 = state.word149 ^ state.word98;
	        // word53 is updated, and word53 | word29 is stored three times. One copy becomes
	        // word29 ^ (word53 | word29), which equals word53 & ~word29. With word53 = 1100 and
	        // word29 = 1010, 1110 ^ 1010 is 0100.
	        state.word53 = state.word98 ^ state.word53;
	        state.word98 = state.word53 | state.word29;
	        state.word149 = state.word53 | state.word29;
	        state.word158 = state.word53 | state.word29;
	        state.word158 = state.word29 ^ state.word158;
	        state.word146 = state.word29 ^ state.word53;
	        state.word100 = state.word100 & ~state.word4;
	        state.word100 = state.word162 ^ state.word100;
	        state.word100 = state.word12 & state.word100;
	        state.word100 = state.word134 ^ state.word100;
	        state.word134 = state.word58 | state.word100;
	        state.word134 = state.word96 ^ state.word134;
	        // word35 is updated and paired with word3 and word11. word3 & ~(word3 & ~word35)
	        // reduces to word3 & word35, the same value word116 gets next. word3 | (word35 &
	        // ~word3) reduces to word3 | word35, the value word163 gets a few steps later.
	        state.word35 = state.word134 ^ state.word35;
	        state.word134 = state.word3 & ~state.word35;
	        state.word162 = state.word3 & ~state.word134;
	        state.word116 = state.word35 & state.word3;
	        state.word125 = state.word35 & ~state.word3;
	        state.word92 = state.word3 | state.word125;
	        state.word75 = state.word125 & state.word11;
	        state.word108 = state.word125 & state.word11;
	        state.word91 = state.word35 ^ state.word3;
	        state.word163 = state.word35 | state.word3;
	        state.word87 = state.word11 & ~state.word163;
	        state.word126 = state.word11 & ~state.word163;
	        state.word161 = state.word163 & state.word11;
	        state.word100 = state.word100 & state.word58;
	        state.word100 = state.word96 ^ state.word100;
	        state.word49 = state.word100 ^ state.word49;
	        state.word100 = state.word4 & ~state.word42;
	        state.word100 = state.word137 ^ state.word100;
	        state.word120 = state.word100 ^ state.word120;
	        state.word100 = state.word4 & ~state.word26;
	        state.word96 = state.word100 & ~state.word42;
	        state.word96 = state.word153 ^ state.word96;
	        state.word155 = state.word100 & ~state.word42;
	        state.word155 = state.word100 ^ state.word155;
	        state.word117 = state.word155 ^ state.word117;
	        state.word100 = state.word100 & ~state.word42;
	        state.word100 = state.word137 ^ state.word100;
	        state.word82 = state.word100 ^ state.word82;
	        state.word100 = state.word4 & ~state.word42;
	        state.word100 = state.word153 ^ state.word100;
	        state.word100 = state.word100 & ~state.word58;
	        // word153 now becomes word4 | word26. word153 ^ (word153 & ~word42) then leaves
	        // word153 & word42, which is masked with word58. A few steps on, word153 ^ (word42 |
	        // word153) leaves word42 & ~word153.
	        state.word153 = state.word4 | state.word26;
	        state.word100 = state.word153 ^ state.word100;
	        state.word137 = state.word153 & ~state.word42;
	        state.word137 = state.word153 ^ state.word137;
	        state.word137 = state.word58 & state.word137;
	        state.word137 = state.word123 ^ state.word137;
	        state.word123 = state.word42 | state.word153;
	        state.word123 = state.word153 ^ state.word123;
	        state.word155 = state.word58 | state.word123;
	        state.word155 = state.word127 ^ state.word155;
	        state.word152 = state.word123 ^ state.word152;
	        state.word127 = state.word123 & state.word58;
	        // (word4 | word26) & ~word4 reduces to word26 & ~word4. With word4 = 1100 and word26 =
	        // 1010, the OR is 1110, and masking it with 0011 gives 0010.
	        state.word132 = state.word153 & ~state.word4;
	        state.word85 = state.word132 ^ state.word85;
	        state.word127 = state.word132 ^ state.word127;
	        state.word132 = state.word58 | state.word132;
	        state.word132 = state.word123 ^ state.word132;
	        state.word103 = state.word153 ^ state.word103;
	        state.word103 = state.word58 | state.word103;
	        state.word103 = state.word73 ^ state.word103;
	        state.word93 = state.word37 & ~state.word93;
	        state.word93 = state.word88 ^ state.word93;
	        state.word74 = state.word93 ^ state.word74;
	        // This is the first write to word2 in this method, so all earlier reads saw its entry
	        // value. The steps that follow combine it with word26, word40, word24, word32 and
	        // word10. The first pair gives word2 ^ (word26 & ~word2), which equals word2 | word26.
	        state.word2 = state.word74 ^ state.word2;
	        state.word74 = state.word26 & ~state.word2;
	        state.word74 = state.word2 ^ state.word74;
	        state.word93 = state.word2 & ~state.word40;
	        state.word88 = state.word2 ^ state.word40;
	        state.word73 = state.word2 & ~state.word24;
	        state.word153 = state.word73 & ~state.word40;
	        state.word122 = state.word73 ^ state.word122;
	        state.word122 = state.word32 & ~state.word122;
	        state.word73 = state.word2 & ~state.word10;
	        state.word123 = state.word40 | state.word2;
	        state.word138 = state.word24 & state.word2;
	        state.word89 = state.word138 & ~state.word40;
	        state.word153 = state.word138 ^ state.word153;
	        state.word153 = state.word32 | state.word153;
	        state.word123 = state.word138 ^ state.word123;
	        state.word123 = state.word123 ^ state.word32;
	        // word2 & ~(word24 & word2) reduces to word2 & ~word24, the value word73 held a few
	        // steps earlier before it was reassigned.
	        state.word150 = state.word2 & ~state.word138;
	        state.word111 = state.word40 | state.word150;
	        state.word110 = state.word111 & ~state.word32;
	        state.word111 = state.word111 | state.word32;
	        state.word93 = state.word150 ^ state.word93;
	        state.word107 = state.word138 & ~state.word32;
	        state.word78 = state.word2 & ~state.word32;
	        state.word114 = state.word24 & ~state.word2;
	        state.word115 = state.word114 & ~state.word40;
	        state.word131 = state.word114 & ~state.word40;
	        state.word131 = state.word2 ^ state.word131;
	        state.word131 = state.word32 & state.word131;
	        state.word131 = state.word150 ^ state.word131;
	        state.word95 = state.word114 ^ state.word95;
	        state.word95 = state.word95 & ~state.word32;
	        state.word114 = state.word24 | state.word2;
	        state.word115 = state.word114 ^ state.word115;
	        state.word78 = state.word115 ^ state.word78;
	        state.word115 = state.word40 | state.word114;
	        state.word115 = state.word138 ^ state.word115;
	        state.word115 = state.word115 | state.word32;
	        state.word115 = state.word114 ^ state.word115;
	        state.word114 = state.word40 | state.word114;
	        state.word122 = state.word114 ^ state.word122;
	        state.word107 = state.word114 ^ state.word107;
	        state.word114 = state.word114 | state.word32;
	        state.word138 = state.word2 & ~state.word40;
	        state.word69 = state.word138 & ~state.word32;
	        state.word69 = state.word88 ^ state.word69;
	        state.word88 = state.word24 ^ state.word2;
	        state.word70 = state.word40 | state.word88;
	        state.word70 = state.word70 | state.word32;
	        state.word145 = state.word40 | state.word88;
	        state.word145 = state.word2 ^ state.word145;
	        state.word70 = state.word145 ^ state.word70;
	        state.word13 = state.word88 ^ state.word13;
	        state.word114 = state.word13 ^ state.word114;
	        state.word13 = state.word88 & ~state.word40;
	        state.word13 = state.word32 & state.word13;
	        state.word13 = state.word138 ^ state.word13;
	        state.word67 = state.word88 ^ state.word67;
	        state.word95 = state.word67 ^ state.word95;
	        state.word89 = state.word88 ^ state.word89;
	        state.word153 = state.word89 ^ state.word153;
	        // word88 held word24 ^ word2, so XORing word40 in sets each bit where an odd number of
	        // the three words have it set. The result is then XORed into word110.
	        state.word88 = state.word88 ^ state.word40;
	        state.word110 = state.word88 ^ state.word110;
	        // The mask runs the other way here: word113's entry value is kept only where word37 is
	        // 0, whereas the earlier selector steps kept their term where word37 is 1.
	        state.word113 = state.word113 & ~state.word37;
	        state.word113 = state.word133 ^ state.word113;
	        state.word130 = state.word113 & ~state.word130;
	        state.word130 = state.word140 ^ state.word130;
	        state.word140 = state.word59 & state.word130;
	        state.word140 = state.word18 ^ state.word140;
	        // word34 is updated and paired with word2, word26 and word10. (word34 | word2) &
	        // ~word2 reduces to word34 & ~word2, the value word137 later gets directly. Three
	        // copies of word26 & ~word133 are stored next because each copy is changed
	        // differently.
	        state.word34 = state.word140 ^ state.word34;
	        state.word103 = state.word34 | state.word103;
	        state.word103 = state.word85 ^ state.word103;
	        state.word132 = state.word132 & ~state.word34;
	        state.word132 = state.word127 ^ state.word132;
	        state.word132 = state.word50 & ~state.word132;
	        state.word127 = state.word26 & state.word34;
	        state.word85 = state.word127 & ~state.word10;
	        state.word140 = state.word34 | state.word2;
	        state.word113 = state.word140 | state.word10;
	        state.word133 = state.word140 & ~state.word2;
	        state.word88 = state.word26 & ~state.word133;
	        state.word89 = state.word26 & ~state.word133;
	        state.word133 = state.word26 & ~state.word133;
	        state.word133 = state.word2 ^ state.word133;
	        state.word133 = state.word133 & ~state.word10;
	        state.word67 = state.word26 & ~state.word140;
	        state.word67 = state.word10 | state.word67;
	        state.word138 = state.word2 & state.word34;
	        state.word89 = state.word138 ^ state.word89;
	        state.word145 = state.word89 & ~state.word10;
	        state.word157 = state.word2 & ~state.word138;
	        state.word71 = state.word26 & state.word138;
	        state.word71 = state.word138 ^ state.word71;
	        state.word113 = state.word71 ^ state.word113;
	        state.word152 = state.word152 & ~state.word34;
	        state.word152 = state.word81 ^ state.word152;
	        state.word152 = state.word50 & ~state.word152;
	        state.word152 = state.word103 ^ state.word152;
	        // word47 gets its new value and is at once ANDed with word65, which still holds word31
	        // | word55 from when word31 was updated.
	        state.word47 = state.word152 ^ state.word47;
	        state.word152 = state.word47 & state.word65;
	        state.word101 = state.word101 & ~state.word34;
	        state.word101 = state.word137 ^ state.word101;
	        state.word101 = state.word50 & ~state.word101;
	        state.word137 = state.word34 & ~state.word2;
	        state.word103 = state.word26 & state.word137;
	        state.word103 = state.word138 ^ state.word103;
	        state.word85 = state.word103 ^ state.word85;
	        state.word85 = state.word86 & state.word85;
	        state.word85 = state.word113 ^ state.word85;
	        state.word85 = state.word85 & ~state.word105;
	        state.word103 = state.word86 & state.word103;
	        state.word113 = state.word26 & state.word137;
	        state.word113 = state.word140 ^ state.word113;
	        state.word113 = state.word113 | state.word10;
	        state.word113 = state.word74 ^ state.word113;
	        state.word113 = state.word86 & ~state.word113;
	        state.word96 = state.word34 | state.word96;
	        state.word96 = state.word120 ^ state.word96;
	        state.word101 = state.word96 ^ state.word101;
	        // word21 is updated. word21 & ~word5 XORed with word5 gives word5 | word21, and two
	        // identical copies of word29 & ~(word5 ^ word21) are kept in word96 and word101.
	        state.word21 = state.word101 ^ state.word21;
	        state.word101 = state.word5 ^ state.word21;
	        state.word96 = state.word29 & ~state.word101;
	        state.word101 = state.word29 & ~state.word101;
	        state.word120 = state.word21 & ~state.word5;
	        state.word120 = state.word5 ^ state.word120;
	        state.word74 = state.word26 & ~state.word34;
	        state.word74 = state.word138 ^ state.word74;
	        state.word145 = state.word74 ^ state.word145;
	        state.word145 = state.word86 & ~state.word145;
	        state.word74 = state.word26 & ~state.word34;
	        state.word74 = state.word2 ^ state.word74;
	        state.word74 = state.word74 & ~state.word10;
	        state.word74 = state.word89 ^ state.word74;
	        state.word74 = state.word86 & state.word74;
	        state.word89 = state.word2 & ~state.word34;
	        state.word138 = state.word26 & state.word89;
	        state.word138 = state.word34 ^ state.word138;
	        state.word138 = state.word138 | state.word10;
	        state.word140 = state.word89 ^ state.word26;
	        state.word81 = state.word10 & state.word140;
	        state.word81 = state.word127 ^ state.word81;
	        state.word81 = state.word86 & state.word81;
	        state.word127 = state.word140 & ~state.word10;
	        state.word73 = state.word140 ^ state.word73;
	        state.word74 = state.word73 ^ state.word74;
	        state.word74 = state.word74 & ~state.word105;
	        state.word89 = state.word26 & state.word89;
	        state.word138 = state.word89 ^ state.word138;
	        state.word138 = state.word86 & state.word138;
	        state.word89 = state.word34 ^ state.word2;
	        state.word73 = state.word26 & ~state.word89;
	        state.word73 = state.word137 ^ state.word73;
	        state.word73 = state.word10 & state.word73;
	        state.word73 = state.word71 ^ state.word73;
	        state.word73 = state.word86 & ~state.word73;
	        state.word127 = state.word89 ^ state.word127;
	        state.word81 = state.word127 ^ state.word81;
	        state.word81 = state.word81 | state.word105;
	        state.word127 = state.word89 ^ state.word10;
	        state.word145 = state.word127 ^ state.word145;
	        state.word74 = state.word145 ^ state.word74;
	        // word39 is updated and combined with word31, word47, word61, word63, word65, word97
	        // and word23. word61 ^ (word61 & ~word39) reduces to word61 & word39, and word61 ^
	        // (word39 | word61) to word39 & ~word61. With word61 = 1100 and word39 = 1010, these
	        // give 1000 and 0010.
	        state.word39 = state.word74 ^ state.word39;
	        state.word74 = state.word39 | state.word31;
	        state.word74 = state.word74 & ~state.word47;
	        state.word145 = state.word31 & ~state.word39;
	        state.word152 = state.word145 ^ state.word152;
	        state.word152 = state.word63 & ~state.word152;
	        state.word145 = state.word39 | state.word31;
	        state.word145 = state.word65 ^ state.word145;
	        state.word127 = state.word145 & state.word47;
	        state.word145 = state.word145 & state.word47;
	        state.word71 = state.word39 | state.word31;
	        state.word71 = state.word151 ^ state.word71;
	        state.word137 = state.word47 & ~state.word71;
	        state.word136 = state.word39 | state.word136;
	        state.word136 = state.word31 ^ state.word136;
	        state.word128 = state.word61 & ~state.word39;
	        state.word128 = state.word61 ^ state.word128;
	        state.word160 = state.word128 & ~state.word31;
	        state.word94 = state.word128 & ~state.word23;
	        state.word68 = state.word65 & ~state.word39;
	        state.word68 = state.word97 ^ state.word68;
	        state.word145 = state.word68 ^ state.word145;
	        state.word145 = state.word63 & ~state.word145;
	        state.word68 = state.word39 | state.word61;
	        state.word68 = state.word61 ^ state.word68;
	        state.word76 = state.word68 & state.word31;
	        state.word68 = state.word68 & state.word31;
	        state.word64 = state.word39 | state.word141;
	        state.word80 = state.word47 | state.word64;
	        state.word80 = state.word71 ^ state.word80;
	        state.word152 = state.word80 ^ state.word152;
	        state.word127 = state.word64 ^ state.word127;
	        state.word127 = state.word63 & ~state.word127;
	        state.word141 = state.word39 | state.word141;
	        state.word141 = state.word65 ^ state.word141;
	        state.word137 = state.word141 ^ state.word137;
	        state.word64 = state.word31 & ~state.word39;
	        state.word64 = state.word142 ^ state.word64;
	        state.word64 = state.word64 & ~state.word47;
	        state.word64 = state.word141 ^ state.word64;
	        state.word64 = state.word63 & state.word64;
	        state.word80 = state.word77 & ~state.word39;
	        state.word80 = state.word55 ^ state.word80;
	        state.word74 = state.word80 ^ state.word74;
	        state.word145 = state.word74 ^ state.word145;
	        state.word74 = state.word77 & ~state.word39;
	        state.word71 = state.word39 | state.word61;
	        state.word71 = state.word31 & ~state.word71;
	        state.word71 = state.word23 | state.word71;
	        state.word124 = state.word39 | state.word65;
	        state.word56 = state.word39 | state.word97;
	        state.word56 = state.word151 ^ state.word56;
	        state.word56 = state.word47 & ~state.word56;
	        state.word56 = state.word124 ^ state.word56;
	        state.word64 = state.word56 ^ state.word64;
	        // This is the last read of word65 while it still holds word31 | word55. The XOR with
	        // word39 and the mask by word47 replace it, and the later reads of word65 see the new
	        // value.
	        state.word65 = state.word65 ^ state.word39;
	        state.word65 = state.word65 & state.word47;
	        state.word56 = state.word39 | state.word97;
	        state.word56 = state.word97 ^ state.word56;
	        state.word65 = state.word56 ^ state.word65;
	        state.word65 = state.word63 & state.word65;
	        state.word124 = state.word56 & ~state.word47;
	        state.word124 = state.word141 ^ state.word124;
	        state.word127 = state.word124 ^ state.word127;
	        state.word77 = state.word77 & ~state.word39;
	        state.word77 = state.word151 ^ state.word77;
	        state.word151 = state.word47 & ~state.word77;
	        state.word151 = state.word136 ^ state.word151;
	        state.word136 = state.word39 | state.word55;
	        state.word136 = state.word47 & ~state.word136;
	        state.word136 = state.word80 ^ state.word136;
	        state.word65 = state.word136 ^ state.word65;
	        state.word136 = state.word39 | state.word61;
	        state.word80 = state.word47 & ~state.word39;
	        state.word80 = state.word74 ^ state.word80;
	        state.word80 = state.word63 & ~state.word80;
	        state.word80 = state.word151 ^ state.word80;
	        state.word151 = state.word61 ^ state.word39;
	        state.word160 = state.word151 ^ state.word160;
	        state.word160 = state.word23 | state.word160;
	        state.word97 = state.word97 ^ state.word39;
	        state.word97 = state.word97 & state.word47;
	        state.word97 = state.word56 ^ state.word97;
	        state.word97 = state.word63 & ~state.word97;
	        state.word97 = state.word137 ^ state.word97;
	        state.word137 = state.word142 ^ state.word39;
	        state.word137 = state.word47 & ~state.word137;
	        state.word137 = state.word77 ^ state.word137;
	        state.word137 = state.word63 & state.word137;
	        state.word142 = state.word142 & ~state.word39;
	        state.word142 = state.word31 ^ state.word142;
	        state.word142 = state.word47 & ~state.word142;
	        state.word137 = state.word142 ^ state.word137;
	        state.word142 = state.word61 & ~state.word39;
	        state.word142 = state.word31 | state.word142;
	        state.word142 = state.word151 ^ state.word142;
	        state.word142 = state.word23 | state.word142;
	        state.word88 = state.word89 ^ state.word88;
	        state.word67 = state.word88 ^ state.word67;
	        state.word113 = state.word67 ^ state.word113;
	        state.word67 = state.word10 & state.word89;
	        state.word67 = state.word140 ^ state.word67;
	        state.word138 = state.word67 ^ state.word138;
	        state.word81 = state.word138 ^ state.word81;
	        // word43 is updated and combined with word5, word51, word112, word118, word121,
	        // word129, word135 and word159, and the results are folded into word46, word6 and
	        // word20. word5 & ~word43 is computed five separate times because each copy is used up
	        // before the next is needed.
	        state.word43 = state.word81 ^ state.word43;
	        state.word81 = state.word135 & ~state.word43;
	        state.word138 = state.word135 & ~state.word43;
	        state.word138 = state.word159 ^ state.word138;
	        state.word67 = state.word121 & state.word138;
	        state.word140 = state.word112 & ~state.word43;
	        state.word140 = state.word121 & state.word140;
	        state.word88 = state.word129 & ~state.word43;
	        state.word88 = state.word164 ^ state.word88;
	        state.word88 = state.word35 & ~state.word88;
	        state.word77 = state.word43 | state.word5;
	        state.word77 = state.word51 ^ state.word77;
	        state.word77 = state.word121 & state.word77;
	        state.word56 = state.word5 & ~state.word43;
	        state.word56 = state.word51 ^ state.word56;
	        state.word74 = state.word5 & ~state.word43;
	        state.word74 = state.word135 ^ state.word74;
	        state.word74 = state.word121 & state.word74;
	        state.word124 = state.word5 & ~state.word43;
	        state.word124 = state.word159 ^ state.word124;
	        state.word74 = state.word124 ^ state.word74;
	        state.word74 = state.word35 & ~state.word74;
	        state.word124 = state.word43 | state.word112;
	        state.word141 = state.word121 & ~state.word124;
	        state.word104 = state.word129 ^ state.word43;
	        state.word140 = state.word104 ^ state.word140;
	        state.word104 = state.word135 & ~state.word43;
	        state.word104 = state.word5 ^ state.word104;
	        state.word104 = state.word104 | state.word121;
	        state.word104 = state.word56 ^ state.word104;
	        state.word139 = state.word118 ^ state.word43;
	        state.word139 = state.word121 & state.word139;
	        state.word139 = state.word81 ^ state.word139;
	        state.word139 = state.word35 & ~state.word139;
	        state.word139 = state.word104 ^ state.word139;
	        state.word104 = state.word43 | state.word118;
	        state.word104 = state.word121 & state.word104;
	        state.word104 = state.word138 ^ state.word104;
	        state.word88 = state.word104 ^ state.word88;
	        state.word104 = state.word5 & ~state.word43;
	        state.word104 = state.word118 ^ state.word104;
	        state.word104 = state.word121 & ~state.word104;
	        state.word129 = state.word129 & ~state.word43;
	        state.word129 = state.word135 ^ state.word129;
	        state.word135 = state.word43 | state.word5;
	        state.word135 = state.word112 ^ state.word135;
	        state.word135 = state.word135 | state.word121;
	        state.word135 = state.word124 ^ state.word135;
	        state.word135 = state.word35 & state.word135;
	        state.word135 = state.word140 ^ state.word135;
	        state.word135 = state.word27 & ~state.word135;
	        state.word159 = state.word43 | state.word159;
	        state.word159 = state.word112 ^ state.word159;
	        state.word67 = state.word159 ^ state.word67;
	        state.word159 = state.word164 ^ state.word43;
	        state.word140 = state.word121 & state.word159;
	        state.word140 = state.word56 ^ state.word140;
	        state.word56 = state.word159 ^ state.word121;
	        state.word74 = state.word56 ^ state.word74;
	        state.word135 = state.word74 ^ state.word135;
	        // word86 is XORed in rather than used as a mask, so every bit where word86 is 1 flips
	        // in word135.
	        state.word135 = state.word135 ^ state.word86;
	        state.word159 = state.word121 & ~state.word159;
	        state.word159 = state.word129 ^ state.word159;
	        state.word159 = state.word35 & state.word159;
	        state.word159 = state.word164 ^ state.word159;
	        state.word159 = state.word27 & ~state.word159;
	        state.word164 = state.word5 & ~state.word43;
	        // word5 ^ (word5 & ~word43) reduces to word5 & word43. With word5 = 1100 and word43 =
	        // 1010, 1100 & ~1010 is 0100, and 1100 ^ 0100 is 1000.
	        state.word164 = state.word5 ^ state.word164;
	        state.word104 = state.word164 ^ state.word104;
	        state.word104 = state.word35 & ~state.word104;
	        state.word104 = state.word67 ^ state.word104;
	        state.word159 = state.word104 ^ state.word159;
	        state.word46 = state.word159 ^ state.word46;
	        state.word159 = state.word43 | state.word51;
	        state.word159 = state.word112 ^ state.word159;
	        state.word77 = state.word159 ^ state.word77;
	        state.word77 = state.word35 & ~state.word77;
	        state.word77 = state.word140 ^ state.word77;
	        state.word77 = state.word77 & state.word27;
	        state.word77 = state.word139 ^ state.word77;
	        state.word6 = state.word77 ^ state.word6;
	        state.word77 = state.word43 | state.word5;
	        state.word141 = state.word77 ^ state.word141;
	        state.word118 = state.word118 & ~state.word43;
	        state.word118 = state.word35 & state.word118;
	        state.word118 = state.word141 ^ state.word118;
	        state.word118 = state.word27 & state.word118;
	        state.word118 = state.word88 ^ state.word118;
	        state.word20 = state.word118 ^ state.word20;
	        state.word89 = state.word26 & state.word89;
	        state.word89 = state.word157 ^ state.word89;
	        state.word103 = state.word89 ^ state.word103;
	        state.word103 = state.word105 | state.word103;
	        state.word103 = state.word113 ^ state.word103;
	        // word45 gets its new value. The last steps combine it with word29 and word53 and
	        // leave the results in word103, word113, word89 and word157, where they stay after zzb
	        // returns. word45 ^ (word53 | word45) reduces to word53 & ~word45, and the final step
	        // stores the other direction, word45 & ~word53.
	        state.word45 = state.word103 ^ state.word45;
	        state.word103 = state.word45 | state.word29;
	        // word53 | word45 | word29 XORed with word29 gives (word53 | word45) & ~word29. With
	        // word53 = 1000, word45 = 0100 and word29 = 1010, the OR is 1110, and the XOR leaves
	        // 0100.
	        state.word113 = state.word53 | state.word103;
	        state.word113 = state.word29 ^ state.word113;
	        state.word89 = state.word53 | state.word45;
	        state.word89 = state.word45 ^ state.word89;
	        state.word157 = state.word45 & ~state.word53;
	}
}
