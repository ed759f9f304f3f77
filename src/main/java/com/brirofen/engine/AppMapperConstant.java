/*
 * Lazily created singleton that holds two fixed string keys, "full_ads_type" and "Launch".
 * getInstance uses double-checked creation under a lock on AHandler.class.
 */
package com.brirofen.engine;

import engine.app.adshandler.AHandler;

public class AppMapperConstant {
    public static AppMapperConstant instance;
    public final String adsTypeKey = "full_ads_type";
    public final String launchType = "Launch";

    public static AppMapperConstant getInstance() {
        if (instance == null) {
            synchronized (AHandler.class) {
                // This second check stops a thread that waited for the lock from creating a second
                // instance.
                if (instance == null) {
                    instance = new AppMapperConstant();
                }
            }
        }
        return instance;
    }
}
