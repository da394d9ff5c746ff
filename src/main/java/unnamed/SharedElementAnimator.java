package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.transition.TransitionValues;
import android.view.View;

/**
 * Helpers for animating a view's translation so that a cancelled run can be resumed from where it
 * stopped.
 */
public class SharedElementAnimator {

    /**
     * Creates an animator that moves viewToMove by translation from its start to its end values.
     *
     * <p>If a position was saved on the source view by an earlier cancelled animation, the start
     * values are taken from it. The view's current translation is restored when the animation ends.</p>
     *
     * @param viewToMove   The view which will be moved.
     * @param viewToReveal The source whose view holds the saved position tag.
     * @param revealX      The x position of the view, used with a saved position.
     * @param revealY      The y position of the view, used with a saved position.
     * @param originalX    The start translation x.
     * @param originalY    The start translation y.
     * @param revealedX    The end translation x.
     * @param revealedY    The end translation y.
     * @param interpolator The interpolator to use for animations.
     * @return The animator, ready to be started, or null if start and end are equal.
     */
    public static Animator createTransitionAnimator(View viewToMove, TransitionValues viewToReveal,
                                                    int revealX, int revealY, float originalX, float originalY,
                                                    float revealedX, float revealedY, TimeInterpolator interpolator) {
        // The current translation is restored when the animation ends or pauses
        float initialX = viewToMove.getTranslationX();
        // Both initial values are captured before the translation is overwritten below.
        float initialY = viewToMove.getTranslationY();

        // A position saved by a cancelled animation overrides the start values
        int[] transitionPosition = (int[]) viewToReveal.view.getTag(R.id.transition_position);

        if (transitionPosition != null) {
            // Converts the saved absolute position back into a translation. For example, with a
            // saved position of 150, revealX 100 and initialX 10, originalX becomes 60.
            originalX = transitionPosition[0] - revealX + initialX;
            originalY = transitionPosition[1] - revealY + initialY;
        }

        // Position of the view at the start translation
        int translatedRevealX = revealX + Math.round(originalX - initialX);
        // For example, with revealX 100, originalX 60 and initialX 10, the result is 150, the
        // view's position at the start of the animation.
        int translatedRevealY = revealY + Math.round(originalY - initialY);

        // Jump to the start translation
        viewToMove.setTranslationX(originalX);
        viewToMove.setTranslationY(originalY);

        // Nothing to animate
        if (originalX == revealedX && originalY == revealedY) {
            // The view has already been moved to the start values, even when null is returned.
            return null;
        }

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(viewToMove,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, originalX, revealedX),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, originalY, revealedY));

        TransitionPositionListener positionListener = new TransitionPositionListener(viewToMove,
                viewToReveal.view, translatedRevealX, translatedRevealY, initialX, initialY);

        animator.addListener(positionListener);
        // Pause events are registered through AnimatorHelper, separately from addListener.
        AnimatorHelper.addPauseListener(animator, positionListener);

        animator.setInterpolator(interpolator);
        return animator;
    }

    /**
     * Saves the view's position on cancel and restores its original translation on end and pause.
     */
    static class TransitionPositionListener extends AnimatorListenerAdapter {

        private final View view;
        private final View taggedView;
        private final int offsetX;
        private final int offsetY;
        private final float endX;
        private final float endY;

        private int[] savedPosition;
        private float pausedX;
        private float pausedY;

        private TransitionPositionListener(View viewToMove, View viewToReveal, int revealX, int revealY, float initialX, float initialY) {
            view = viewToMove;
            taggedView = viewToReveal;
            // Uses the translation that was just set to originalX, so offsetX plus the current
            // translation gives the absolute position. For example, 150 - 60 = 90, and 90 + 60 =
            // 150.
            offsetX = revealX - Math.round(view.getTranslationX());
            offsetY = revealY - Math.round(view.getTranslationY());
            endX = initialX;
            endY = initialY;
            // A saved position is used only once; it is consumed here and its array is reused if
            // this run is cancelled.
            savedPosition = (int[]) taggedView.getTag(R.id.transition_position);
            if (savedPosition != null) {
                // Clear the saved position
                taggedView.setTag(R.id.transition_position, null);
            }
        }

        @Override
        public void onAnimationCancel(Animator anim) {
            // Save where the view is right now
            if (savedPosition == null) {
                savedPosition = new int[2];
            }
            // The absolute position written here is what the next createTransitionAnimator reads
            // as its start.
            savedPosition[0] = Math.round(offsetX + view.getTranslationX());
            savedPosition[1] = Math.round(offsetY + view.getTranslationY());
            taggedView.setTag(R.id.transition_position, savedPosition);
        }

        @Override
        public void onAnimationEnd(Animator anim) {
            // Runs after cancel too, so a cancelled view still snaps back to its initial
            // translation; only the tag remembers where it stopped.
            view.setTranslationX(endX);
            view.setTranslationY(endY);
        }

        @Override
        public void onAnimationPause(Animator anim) {
            // While paused, the view shows its initial translation; on resume, the paused
            // translation is restored.
            pausedX = view.getTranslationX();
            pausedY = view.getTranslationY();
            view.setTranslationX(endX);
            view.setTranslationY(endY);
        }

        @Override
        public void onAnimationResume(Animator anim) {
            view.setTranslationX(pausedX);
            view.setTranslationY(pausedY);
        }
    }

}
