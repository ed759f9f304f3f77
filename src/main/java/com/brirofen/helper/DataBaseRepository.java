/*
 * Stores login data and per-process login flags as JSON strings in the app's SharedPreferences,
 * reached through the AppPreferences wrapper. Logins are kept as one JSON list under a single key:
 * getGmailLogins reads that list, and insertLoginData appends to it and rewrites it. Each
 * updateProcessN loads a ProcessModel from its own key "process_N" and flips one flag with
 * toggleFlag. The flag is chosen by the LoginType's ordinal, and the model is then written back.
 * isProcessAvailable reads the same flag and reports true while it is false. Whenever preferences,
 * its sharedPreferences or its editor is null, the matching read or write is skipped without
 * error.
 */
package com.brirofen.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.brirofen.model.LoginData;
import com.brirofen.model.ProcessModel;
import com.brirofen.utils.AppPreferences;
import com.brirofen.utils.ExtensionFunctionKt;
import com.application.appsrc.utils.LoginType;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DebugLog;

public final class DataBaseRepository {
    @Nullable
    public static DataBaseRepository instance;
    /**
     * This is static, so a single monitor object is shared by every repository in the process.
     */
    public static final Object LOCK = new Object();
    @NotNull
    public static final Companion companion = new Companion();
    /**
     * Every method reads this wrapper's sharedPreferences and editor fields directly and checks
     * each one for null before use.
     */
    @Nullable
    public AppPreferences preferences;

    /**
     * The field has no initializer, so preferences is always null here and the check always
     * passes. AppPreferences.Companion.getInstance therefore runs on every construction and
     * receives the context unchanged, even when it is null.
     */
    public DataBaseRepository(@Nullable Context context) {
        if (preferences == null) {
            preferences = AppPreferences.Companion.getInstance(context);
        }
    }

    /**
     * Returns the inverse of the flag that toggleFlag flips for the same type. Ordinals 0 to 12
     * map, in declaration order, to the thirteen login booleans of ProcessModel. Example: for a
     * type with ordinal 3, on a model whose fourth flag is false, this returns true; after one
     * toggleFlag with that type, it returns false. A null type throws NullPointerException from
     * ordinal().
     */
    public static boolean isProcessAvailable(LoginType type, ProcessModel model) {
        // Switching on the ordinal ties both methods to the declaration order of LoginType.
        // Reordering or inserting constants changes which flag each type reads.
        switch (type.ordinal()) {
            case 0:
                return !model.isGmailLogin;
            case 1:
                return !model.isOutlookLogin;
            case 2:
                return !model.isYahooLogin;
            case 3:
                return !model.isExchangeLogin;
            case 4:
                return !model.isICloudLogin;
            case 5:
                return !model.isMicrosoftLogin;
            case 6:
                return !model.isAOILogin;
            case 7:
                return !model.isMailLogin;
            case 8:
                return !model.isZohoMailLogin;
            case 9:
                return !model.isProtonMailLogin;
            case 10:
                return !model.isMailChampLogin;
            case 11:
                return !model.isYandexMailLogin;
            case 12:
                return !model.isGmxMailLogin;
            // This branch is reached only for ordinal 13 and above, which means a LoginType
            // constant declared after the thirteenth.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Flips the selected flag in place, so two calls with the same type restore the model. Unlike
     * isProcessAvailable, an ordinal above 12 is ignored and the model is left unchanged.
     */
    public static void toggleFlag(LoginType type, ProcessModel model) {
        switch (type.ordinal()) {
            case 0:
                model.isGmailLogin = !model.isGmailLogin;
                break;
            case 1:
                model.isOutlookLogin = !model.isOutlookLogin;
                break;
            case 2:
                model.isYahooLogin = !model.isYahooLogin;
                break;
            case 3:
                model.isExchangeLogin = !model.isExchangeLogin;
                break;
            case 4:
                model.isICloudLogin = !model.isICloudLogin;
                break;
            case 5:
                model.isMicrosoftLogin = !model.isMicrosoftLogin;
                break;
            case 6:
                model.isAOILogin = !model.isAOILogin;
                break;
            case 7:
                model.isMailLogin = !model.isMailLogin;
                break;
            case 8:
                model.isZohoMailLogin = !model.isZohoMailLogin;
                break;
            case 9:
                model.isProtonMailLogin = !model.isProtonMailLogin;
                break;
            case 10:
                model.isMailChampLogin = !model.isMailChampLogin;
                break;
            case 11:
                model.isYandexMailLogin = !model.isYandexMailLogin;
                break;
            case 12:
                model.isGmxMailLogin = !model.isGmxMailLogin;
                break;
            // For an unknown ordinal, callers still save the model they loaded, unchanged.
            default:
                break;
        }
    }

    /**
     * Parses the JSON list stored under "gmail_login_key" on every call. Returns null when
     * preferences, its sharedPreferences or the stored string is null. The returned list is built
     * from the stored string, so changing it alters nothing in storage.
     */
    @Nullable
    public final List<LoginData> getGmailLogins() {
        AppPreferences appPreferences = preferences;
        if (appPreferences != null) {
            SharedPreferences sharedPreferences = appPreferences.sharedPreferences;
            String value;
            if (sharedPreferences != null) {
                value = sharedPreferences.getString("gmail_login_key", null);
            } else {
                value = null;
            }
            if (value != null) {
                return ExtensionFunctionKt.parseLoginDataList(value);
            }
        }
        return null;
    }

    /**
     * Appends newLogin to the stored list and writes the whole list back under the same key.
     * Nothing checks for duplicates, so inserting the same login twice stores it twice. If
     * preferences is null, nothing is read or written.
     */
    public final void insertLoginData(@NotNull LoginData newLogin) {
        String loginDataListToJson;
        AppPreferences appPreferences = preferences;
        if (appPreferences != null) {
            SharedPreferences sharedPreferences = appPreferences.sharedPreferences;
            String loginData;
            if (sharedPreferences != null) {
                loginData = sharedPreferences.getString("gmail_login_key", null);
            } else {
                // When sharedPreferences is null but the editor is not, any existing list cannot
                // be read. The branch below then replaces it with a one-element list.
                loginData = null;
            }
            if (loginData == null) {
                ArrayList<LoginData> arrayList = new ArrayList<>();
                arrayList.add(newLogin);
                // Example: with nothing stored, the saved JSON is a list that holds only newLogin.
                loginDataListToJson = ExtensionFunctionKt.loginDataListToJson(arrayList);
            } else {
                List<LoginData> list = ExtensionFunctionKt.parseLoginDataList(loginData);
                // This relies on parseLoginDataList returning a list that supports add. An
                // unmodifiable list would throw here before anything is written.
                list.add(newLogin);
                loginDataListToJson = ExtensionFunctionKt.loginDataListToJson(list);
            }
            SharedPreferences.Editor editor = appPreferences.editor;
            if (editor != null) {
                // The full list is serialized on each insert, so the work grows with the number of
                // stored logins.
                editor.putString("gmail_login_key", loginDataListToJson);
            }
            SharedPreferences.Editor editor2 = appPreferences.editor;
            if (editor2 != null) {
                // put and apply both go through the editor field. The put is committed only if the
                // field is non-null at both reads.
                editor2.apply();
            }
            // apply writes to disk later but updates the in-memory values at once. When editor
            // comes from sharedPreferences, this read-back therefore already sees the new JSON.
            // Only whether it is stored is logged: the list holds the user's accounts.
            SharedPreferences readBackPreferences = appPreferences.sharedPreferences;
            String gmailLogin = readBackPreferences != null ? readBackPreferences.getString("gmail_login_key", null) : null;
            Log.d("DataBaseRepository", "saveGmailLogin A14 : " + (gmailLogin != null));
        }
    }

    /**
     * Loads the ProcessModel stored under "process_1", flips the flag for loginType, and saves the
     * model back under the same key. updateProcess2 to updateProcess10 repeat these steps on their
     * own keys, so the ten models never affect each other. Example: calling this twice with the
     * same type returns that stored flag to its earlier value.
     */
    public final void updateProcess1(@NotNull LoginType loginType) {
        AppPreferences appPreferences = preferences;
        String loginData = null;
        if (appPreferences != null) {
            SharedPreferences sharedPreferences = appPreferences.sharedPreferences;
            if (sharedPreferences != null) {
                loginData = sharedPreferences.getString("process_1", null);
            }
        }
        ProcessModel processModel;
        // Both branches toggle the flag; they differ only in where the model comes from. That is a
        // new ProcessModel(0) when nothing is stored, or the parsed JSON otherwise.
        if (loginData == null) {
            processModel = new ProcessModel(0);
            toggleFlag(loginType, processModel);
        } else {
            // Parsing the saved model keeps the flags already set for other login types, because
            // the whole model is written back.
            processModel = DebugLog.fromJson(loginData, ProcessModel.class);
            toggleFlag(loginType, processModel);
        }
        // preferences is read again here. If it is null, the toggled model exists only in memory
        // and is lost when the method returns.
        AppPreferences appPreferences2 = preferences;
        if (appPreferences2 != null) {
            // The model is serialized even when the editor is null, and in that case the string is
            // discarded.
            String json = ExtensionFunctionKt.toJsonString(processModel);
            SharedPreferences.Editor editor = appPreferences2.editor;
            if (editor != null) {
                editor.putString("process_1", json);
            }
            SharedPreferences.Editor editor2 = appPreferences2.editor;
            if (editor2 != null) {
                editor2.apply();
            }
        }
    }

    /**
     * Same read, toggle and write on key "process_10", placed before updateProcess2 in this file.
     * Only the key literal sets it apart from its siblings, so the literal in the read and the one
     * in the write must match.
     */
    public final void updateProcess10(@NotNull LoginType loginType) {
        AppPreferences appPreferences = preferences;
        String loginData = null;
        if (appPreferences != null) {
            SharedPreferences sharedPreferences = appPreferences.sharedPreferences;
            if (sharedPreferences != null) {
                loginData = sharedPreferences.getString("process_10", null);
            }
        }
        ProcessModel processModel;
        if (loginData == null) {
            processModel = new ProcessModel(0);
            toggleFlag(loginType, processModel);
        } else {
            processModel = DebugLog.fromJson(loginData, ProcessModel.class);
            toggleFlag(loginType, processModel);
        }
        AppPreferences appPreferences2 = preferences;
        if (appPreferences2 != null) {
            String json = ExtensionFunctionKt.toJsonString(processModel);
            SharedPreferences.Editor editor = appPreferences2.editor;
            if (editor != null) {
                editor.putString("process_10", json);
            }
            SharedPreferences.Editor editor2 = appPreferences2.editor;
            if (editor2 != null) {
                editor2.apply();
            }
        }
    }

    /**
     * Works on "process_2". The first call for a type starts from a fresh ProcessModel(0) and
     * flips its flag, so the saved flag ends up opposite to the fresh model's value.
     */
    public final void updateProcess2(@NotNull LoginType loginType) {
        AppPreferences appPreferences = preferences;
        String loginData = null;
        if (appPreferences != null) {
            SharedPreferences sharedPreferences = appPreferences.sharedPreferences;
            if (sharedPreferences != null) {
                loginData = sharedPreferences.getString("process_2", null);
            }
        }
        ProcessModel processModel;
        if (loginData == null) {
            processModel = new ProcessModel(0);
            toggleFlag(loginType, processModel);
        } else {
            processModel = DebugLog.fromJson(loginData, ProcessModel.class);
            toggleFlag(loginType, processModel);
        }
        AppPreferences appPreferences2 = preferences;
        if (appPreferences2 != null) {
            String json = ExtensionFunctionKt.toJsonString(processModel);
            SharedPreferences.Editor editor = appPreferences2.editor;
            if (editor != null) {
                editor.putString("process_2", json);
            }
            SharedPreferences.Editor editor2 = appPreferences2.editor;
            if (editor2 != null) {
                editor2.apply();
            }
        }
    }

    /**
     * Works on "process_3". Flags for other login types in this model survive, because the whole
     * parsed model is saved rather than a single field.
     */
    public final void updateProcess3(@NotNull LoginType loginType) {
        AppPreferences appPreferences = preferences;
        String loginData = null;
        if (appPreferences != null) {
            SharedPreferences sharedPreferences = appPreferences.sharedPreferences;
            if (sharedPreferences != null) {
                loginData = sharedPreferences.getString("process_3", null);
            }
        }
        ProcessModel processModel;
        if (loginData == null) {
            processModel = new ProcessModel(0);
            toggleFlag(loginType, processModel);
        } else {
            processModel = DebugLog.fromJson(loginData, ProcessModel.class);
            toggleFlag(loginType, processModel);
        }
        AppPreferences appPreferences2 = preferences;
        if (appPreferences2 != null) {
            String json = ExtensionFunctionKt.toJsonString(processModel);
            SharedPreferences.Editor editor = appPreferences2.editor;
            if (editor != null) {
                editor.putString("process_3", json);
            }
            SharedPreferences.Editor editor2 = appPreferences2.editor;
            if (editor2 != null) {
                editor2.apply();
            }
        }
    }

    /**
     * Works on "process_4". With a type whose ordinal is above 12, the flags stay unchanged, but
     * the model is still written, which creates the key if it was absent.
     */
    public final void updateProcess4(@NotNull LoginType loginType) {
        AppPreferences appPreferences = preferences;
        String loginData = null;
        if (appPreferences != null) {
            SharedPreferences sharedPreferences = appPreferences.sharedPreferences;
            if (sharedPreferences != null) {
                loginData = sharedPreferences.getString("process_4", null);
            }
        }
        ProcessModel processModel;
        if (loginData == null) {
            processModel = new ProcessModel(0);
            toggleFlag(loginType, processModel);
        } else {
            processModel = DebugLog.fromJson(loginData, ProcessModel.class);
            toggleFlag(loginType, processModel);
        }
        AppPreferences appPreferences2 = preferences;
        if (appPreferences2 != null) {
            String json = ExtensionFunctionKt.toJsonString(processModel);
            SharedPreferences.Editor editor = appPreferences2.editor;
            if (editor != null) {
                editor.putString("process_4", json);
            }
            SharedPreferences.Editor editor2 = appPreferences2.editor;
            if (editor2 != null) {
                editor2.apply();
            }
        }
    }

    /**
     * Works on "process_5". The value is put only if the editor field is non-null, and it is
     * committed only if that field is still non-null when apply is reached.
     */
    public final void updateProcess5(@NotNull LoginType loginType) {
        AppPreferences appPreferences = preferences;
        String loginData = null;
        if (appPreferences != null) {
            SharedPreferences sharedPreferences = appPreferences.sharedPreferences;
            if (sharedPreferences != null) {
                loginData = sharedPreferences.getString("process_5", null);
            }
        }
        ProcessModel processModel;
        if (loginData == null) {
            processModel = new ProcessModel(0);
            toggleFlag(loginType, processModel);
        } else {
            processModel = DebugLog.fromJson(loginData, ProcessModel.class);
            toggleFlag(loginType, processModel);
        }
        AppPreferences appPreferences2 = preferences;
        if (appPreferences2 != null) {
            String json = ExtensionFunctionKt.toJsonString(processModel);
            SharedPreferences.Editor editor = appPreferences2.editor;
            if (editor != null) {
                editor.putString("process_5", json);
            }
            SharedPreferences.Editor editor2 = appPreferences2.editor;
            if (editor2 != null) {
                editor2.apply();
            }
        }
    }

    /**
     * Works on "process_6". Passing the saved model and the same type to isProcessAvailable gives
     * a result that alternates between true and false with each call here.
     */
    public final void updateProcess6(@NotNull LoginType loginType) {
        AppPreferences appPreferences = preferences;
        String loginData = null;
        if (appPreferences != null) {
            SharedPreferences sharedPreferences = appPreferences.sharedPreferences;
            if (sharedPreferences != null) {
                loginData = sharedPreferences.getString("process_6", null);
            }
        }
        ProcessModel processModel;
        if (loginData == null) {
            processModel = new ProcessModel(0);
            toggleFlag(loginType, processModel);
        } else {
            processModel = DebugLog.fromJson(loginData, ProcessModel.class);
            toggleFlag(loginType, processModel);
        }
        AppPreferences appPreferences2 = preferences;
        if (appPreferences2 != null) {
            String json = ExtensionFunctionKt.toJsonString(processModel);
            SharedPreferences.Editor editor = appPreferences2.editor;
            if (editor != null) {
                editor.putString("process_6", json);
            }
            SharedPreferences.Editor editor2 = appPreferences2.editor;
            if (editor2 != null) {
                editor2.apply();
            }
        }
    }

    /**
     * Works on "process_7". A null loginType throws NullPointerException from ordinal() inside
     * toggleFlag, after the read and before any write, so the stored value stays as it was.
     */
    public final void updateProcess7(@NotNull LoginType loginType) {
        AppPreferences appPreferences = preferences;
        String loginData = null;
        if (appPreferences != null) {
            SharedPreferences sharedPreferences = appPreferences.sharedPreferences;
            if (sharedPreferences != null) {
                loginData = sharedPreferences.getString("process_7", null);
            }
        }
        ProcessModel processModel;
        if (loginData == null) {
            processModel = new ProcessModel(0);
            toggleFlag(loginType, processModel);
        } else {
            processModel = DebugLog.fromJson(loginData, ProcessModel.class);
            toggleFlag(loginType, processModel);
        }
        AppPreferences appPreferences2 = preferences;
        if (appPreferences2 != null) {
            String json = ExtensionFunctionKt.toJsonString(processModel);
            SharedPreferences.Editor editor = appPreferences2.editor;
            if (editor != null) {
                editor.putString("process_7", json);
            }
            SharedPreferences.Editor editor2 = appPreferences2.editor;
            if (editor2 != null) {
                editor2.apply();
            }
        }
    }

    /**
     * Works on "process_8". When preferences is null, the model is still created and toggled in
     * memory and then dropped, so the call leaves no trace.
     */
    public final void updateProcess8(@NotNull LoginType loginType) {
        AppPreferences appPreferences = preferences;
        String loginData = null;
        if (appPreferences != null) {
            SharedPreferences sharedPreferences = appPreferences.sharedPreferences;
            if (sharedPreferences != null) {
                loginData = sharedPreferences.getString("process_8", null);
            }
        }
        ProcessModel processModel;
        if (loginData == null) {
            processModel = new ProcessModel(0);
            toggleFlag(loginType, processModel);
        } else {
            processModel = DebugLog.fromJson(loginData, ProcessModel.class);
            toggleFlag(loginType, processModel);
        }
        AppPreferences appPreferences2 = preferences;
        if (appPreferences2 != null) {
            String json = ExtensionFunctionKt.toJsonString(processModel);
            SharedPreferences.Editor editor = appPreferences2.editor;
            if (editor != null) {
                editor.putString("process_8", json);
            }
            SharedPreferences.Editor editor2 = appPreferences2.editor;
            if (editor2 != null) {
                editor2.apply();
            }
        }
    }

    /**
     * Works on "process_9". Example: if the stored model has every flag false and loginType has
     * ordinal 1, the second flag becomes true and the saved JSON has only that flag set.
     */
    public final void updateProcess9(@NotNull LoginType loginType) {
        AppPreferences appPreferences = preferences;
        String loginData = null;
        if (appPreferences != null) {
            SharedPreferences sharedPreferences = appPreferences.sharedPreferences;
            if (sharedPreferences != null) {
                loginData = sharedPreferences.getString("process_9", null);
            }
        }
        ProcessModel processModel;
        if (loginData == null) {
            processModel = new ProcessModel(0);
            toggleFlag(loginType, processModel);
        } else {
            processModel = DebugLog.fromJson(loginData, ProcessModel.class);
            toggleFlag(loginType, processModel);
        }
        AppPreferences appPreferences2 = preferences;
        if (appPreferences2 != null) {
            String json = ExtensionFunctionKt.toJsonString(processModel);
            SharedPreferences.Editor editor = appPreferences2.editor;
            if (editor != null) {
                editor.putString("process_9", json);
            }
            SharedPreferences.Editor editor2 = appPreferences2.editor;
            if (editor2 != null) {
                editor2.apply();
            }
        }
    }

    /**
     * Its static block runs once, on first use of the class. It fills a table sized to the number
     * of LoginType constants, mapping each ordinal i to i + 1, for example ordinal 0 to 1 and
     * ordinal 12 to 13.
     */
    public static final class WhenMappings {
        static {
            int[] iArr = new int[LoginType.values().length];
            try {
                iArr[0] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                iArr[1] = 2;
            } catch (NoSuchFieldError e2) {
            }
            try {
                iArr[2] = 3;
            } catch (NoSuchFieldError e3) {
            }
            try {
                iArr[3] = 4;
            } catch (NoSuchFieldError e4) {
            }
            try {
                iArr[4] = 5;
            } catch (NoSuchFieldError e5) {
            }
            try {
                iArr[5] = 6;
            } catch (NoSuchFieldError e6) {
            }
            try {
                iArr[6] = 7;
            } catch (NoSuchFieldError e7) {
            }
            try {
                iArr[7] = 8;
            } catch (NoSuchFieldError e8) {
            }
            try {
                iArr[8] = 9;
            } catch (NoSuchFieldError e9) {
            }
            try {
                iArr[9] = 10;
            } catch (NoSuchFieldError e10) {
            }
            try {
                iArr[10] = 11;
            } catch (NoSuchFieldError e11) {
            }
            try {
                iArr[11] = 12;
            } catch (NoSuchFieldError e12) {
            }
            try {
                iArr[12] = 13;
            } catch (NoSuchFieldError e13) {
            }
        }
    }

    /**
     * Declares no members; the static companion field holds the single instance created in this
     * file.
     */
    public static final class Companion {
    }
}
