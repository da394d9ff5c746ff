/*
 * Exercises SharedElementAnimator.createTransitionAnimator on a plain view with linear timing. The
 * animator moves the view along x between the two given positions and puts its translation back to
 * 0 when it ends or is cancelled. On cancel it leaves the reached position on the source view's
 * tag, and the next animator starts from there. The animator() helper always passes the same 100,
 * 100 arguments and y values of 0.
 */
package unnamed;

import static org.junit.Assert.*;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.transition.TransitionValues;
import android.view.View;
import android.view.animation.LinearInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedElementAnimatorTest {
    private final View view = new View(RuntimeEnvironment.getApplication());
    private final TransitionValues source = new TransitionValues(new View(RuntimeEnvironment.getApplication()));

    private Animator animator(float fromX, float toX) {
        return SharedElementAnimator.createTransitionAnimator(view, source, 100, 100, fromX, 0, toX, 0, new LinearInterpolator());
    }

    /**
     * A run from 0 to 200 over 300 ms, halfway through.
     */
    private ValueAnimator halfway() {
        ValueAnimator animator = (ValueAnimator) animator(0, 200);
        animator.setDuration(300);
        animator.start();
        // Linear timing at 150 of 300 ms is halfway, so the translation is 100, half of 200.
        animator.setCurrentPlayTime(150);
        return animator;
    }

    @Test
    public void movesTheViewFromStartToEndAndRestoresItAfterwards() {
        ValueAnimator animator = halfway();
        assertEquals(100f, view.getTranslationX(), 0.01);
        animator.setCurrentPlayTime(300);
        assertEquals(200f, view.getTranslationX(), 0.01);
        animator.end();
        // Ending returns the view to 0 and leaves no tag on the source view.
        assertEquals(0f, view.getTranslationX(), 0);
        assertNull(source.view.getTag(R.id.transition_position));
    }

    @Test
    public void equalStartAndEndGiveNoAnimatorButTheViewMovesToTheStart() {
        assertNull(animator(50, 50));
        assertEquals(50f, view.getTranslationX(), 0);
    }

    @Test
    public void aCancelledRunIsWhereTheNextStarts() {
        halfway().cancel();
        assertEquals(0f, view.getTranslationX(), 0);
        // Cancelling halfway also returns the view to 0, but it stores int[] {200, 100} on the
        // source view's tag.
        assertArrayEquals(new int[]{200, 100}, (int[]) source.view.getTag(R.id.transition_position));

        Animator next = animator(0, 300);
        // The new run starts from 100, where the cancelled one stopped, not from its own 0, and it
        // clears the tag.
        assertEquals(100f, view.getTranslationX(), 0);
        assertNull(source.view.getTag(R.id.transition_position));
        assertNotNull(next);
    }

    @Test
    public void pauseShowsTheInitialTranslationUntilResume() {
        view.setTranslationX(20);
        ValueAnimator animator = halfway();
        animator.pause();
        // While paused the view shows the translation it had before the run, which is 20 here, and
        // resume brings back the animated value of 100.
        assertEquals(20f, view.getTranslationX(), 0);
        animator.resume();
        assertEquals(100f, view.getTranslationX(), 0.01);
    }
}
