package net.quavorix.timeboat.listeners;

/**
 * Common item callback: the position that was acted on and what came with it (the tapped view's data, a new switch
 * state, or null for a delete).
 */
public interface OnCommItemClickListener {
    void onItemClick(int position, Object obj);
}
