/*
 * Adapter that always reports zero items, so RecyclerView never asks it to create or bind a
 * DialViewHolder; the holder class only passes its item view to the base constructor.
 */
package net.quavorix.timeboat.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class DD extends RecyclerView.Adapter<DD.DialViewHolder> {
    @Override
    public DialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(DialViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    class DialViewHolder extends RecyclerView.ViewHolder {

        public DialViewHolder(View itemView) {
            super(itemView);
        }
    }


}
