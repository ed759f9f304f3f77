// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.blocking;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.blocking.data_models.BlockObject;

import java.util.ArrayList;
import java.util.List;

public abstract class BlockedNumbersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context a;
    public final List<BlockObject> b = new ArrayList<>();
    public final List<BlockObject> c = new ArrayList<>();
}
