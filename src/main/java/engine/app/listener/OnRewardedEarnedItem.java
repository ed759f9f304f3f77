package engine.app.listener;

/** Marks the screen that asked for a rewarded ad. */
public interface OnRewardedEarnedItem {
}
