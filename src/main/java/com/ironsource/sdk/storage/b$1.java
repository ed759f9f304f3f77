/*
 * Wraps a listener of type f so that each completed entry is passed on first and then recorded in
 * b's JSON store under the entry's name; failure callbacks are only passed on.
 */
package com.ironsource.sdk.storage;

import com.ironsource.sdk.l.f;
import com.ironsource.sdk.g.e;

import org.json.JSONObject;

public final class b$1 implements f
{
    public f a;
    public b b;
    
    public b$1(final b b, final f a) {
        this.b = b;
        this.a = a;
    }
    
    @Override
    public final void a(final c cacheEntry) {
        // The delegate hears first, so a store error, which is caught and printed below, cannot
        // keep the callback from it.
        this.a.a(cacheEntry);
        try {
            final b$1$1 value = new b$1$1();
            final d store = this.b.d;
            final String name = cacheEntry.getName();
            // Record the completed entry in the shared JSON store
            synchronized (store) {
                // Read, put and write back stay under one lock so callbacks here cannot
                // interleave; a repeated name replaces the earlier value.
                final JSONObject json = store.a();
                json.put(name, value);
                store.b(json);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    @Override
    public final void a(final c cacheEntry, final e e) {
        // Nothing is written to the store on failure.
        this.a.a(cacheEntry, e);
    }
}
