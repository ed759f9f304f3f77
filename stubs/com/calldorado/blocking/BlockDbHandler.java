// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.blocking;

import android.content.Context;

import com.calldorado.blocking.data_models.BlockObject;

public class BlockDbHandler {
    public static BlockDbHandler a(Context context) {
        return new BlockDbHandler();
    }

    public void b(BlockObject item) {
    }
}
