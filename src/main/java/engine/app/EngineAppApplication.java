/*
 * Creating AppOpenAdsHandler with the Application ties app-open ads to process start, before any
 * activity exists.
 */
package engine.app;

import android.app.Application;

import engine.app.openads.AppOpenAdsHandler;

/** The engine's start in the app's process: app-open ads. */
public class EngineAppApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenAdsHandler(this);
    }
}
