/*
 * Gathers standalone helpers for UI code: a full-screen dialog builder, readers for the
 * "login_type" intent extra, Gson-based JSON conversion, a LoginType-to-label mapper for text
 * views, a visibility shortcut, permission checks and a text-change hook. The functions share no
 * state. Each JSON helper creates its own Gson, and onTextChange hands its callback to
 * TextChangeWatcher. The two login-type readers branch on the API level in the same way: one reads
 * the activity's launch intent, and the other reads any given intent.
 */
package com.brirofen.utils

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.brirofen.model.LoginData
import com.brirofen.ui.activity.BaseActivity
import com.application.appsrc.utils.LoginType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import java.io.Serializable
import java.lang.reflect.Type
import unnamed.DebugLog

/**
 * The window gets the blur_color background and MATCH_PARENT in both directions, so it covers the
 * screen. Because it is non-cancelable, back presses and outside taps do not close it, and the
 * caller must dismiss it.
 */
fun Context.createBlurDialog(layout: ConstraintLayout): Dialog {
    val dialog = Dialog(this)
    dialog.setContentView(layout)

    dialog.window?.setBackgroundDrawable(
        ColorDrawable(ContextCompat.getColor(this, R.color.blur_color))
    )

    dialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )

    dialog.setCancelable(false)

    return dialog
}

fun Activity.getLoginTypeFromActivity(): Serializable? {
    // On API 33 and up, the typed overload is given LoginType as the expected class; older
    // versions fall back to the deprecated untyped call. Both return null when the extra is
    // missing, and the result stays typed Serializable? for the caller to cast.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getSerializableExtra("login_type", LoginType::class.java)
    } else {
        @Suppress("DEPRECATION")
        intent.getSerializableExtra("login_type")
    }
}

fun Intent.getLoginTypeFromIntent(): Serializable? {
    // Same branching as getLoginTypeFromActivity, applied to whatever Intent it is called on.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getSerializableExtra(
            "login_type",
            LoginType::class.java
        )
    } else {
        @Suppress("DEPRECATION")
        this.getSerializableExtra("login_type")
    }
}

fun jsonToObject(clazz: Class<*>, json: String): Any? {
    // Passes the arguments to DebugLog.fromJson in (json, clazz) order, and the result is untyped.
    return DebugLog.fromJson(json, clazz)
}

/**
 * The receiver's runtime class decides what gets serialized. A plain function, so Java can call it.
 */
fun Any.toJsonString(): String {
    return Gson().toJson(this)
}

fun List<LoginData>.loginDataListToJson(): String {
    // Serialized from the list's runtime class; parseLoginDataList reads the result back.
    return Gson().toJson(this)
}

fun String.parseLoginDataList(): MutableList<LoginData> {
    // The anonymous TypeToken subclass keeps the element type, so Gson builds LoginData objects;
    // for example, a JSON array with two entries yields a MutableList of two LoginData.
    val type: Type = object : TypeToken<MutableList<LoginData>>() {}.type
    return Gson().fromJson(this, type)
}

fun BaseActivity.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Each branch puts the icon on the left at its intrinsic size, clears the other three sides and
 * sets the label. Ordinals 0 to 12 are handled, and any other value leaves the view unchanged.
 */
fun AppCompatTextView.setLoginTypeIconAndText(loginType: LoginType) {

    rootView.context?.let { context ->
        // Cases follow the declaration order of LoginType
        when (loginType.ordinal) {

            0 -> {
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_gmail_icon)
                val text = context.getString(R.string.gmail)
                setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                setText(text)
            }

            1 -> {
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_outlook_icon)
                val text = context.getString(R.string.outlook)
                setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                setText(text)
            }

            2 -> {
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_yahoo_icon)
                val text = context.getString(R.string.yahoo)
                setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                setText(text)
            }

            3 -> {
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_microsoft_exchange_icon)
                val text = context.getString(R.string.exchange)
                setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                setText(text)
            }

            4 -> {
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_apple_icon)
                val text = context.getString(R.string.icloud_mail)
                setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                setText(text)
            }

            5 -> {
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_office360_icon)
                val text = context.getString(R.string.microsoft)
                setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                setText(text)
            }

            6 -> {
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_aoi_icon)
                val text = context.getString(R.string.aoi_mail)
                setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                setText(text)
            }

            7 -> {
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_mail_icon)
                val text = context.getString(R.string.mail_com)
                setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                setText(text)
            }

            8 -> {
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_zoho_mail_icon)
                val text = context.getString(R.string.zoho_mail)
                setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                setText(text)
            }

            9 -> {
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_protonmail_icon)
                val text = context.getString(R.string.proton_mail)
                setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                setText(text)
            }

            10 -> {
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_mail_champ_icon)
                val text = context.getString(R.string.champ_mail)
                setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                setText(text)
            }

            11 -> {
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_yendex_mail_icon)
                val text = context.getString(R.string.yendax_mail)
                setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                setText(text)
            }

            12 -> {
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_gnx_mail_icon)
                val text = context.getString(R.string.gmx_mail)
                setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                setText(text)
            }

            else -> {}
        }
    }
}

fun View.hide() {
    // GONE also removes the view from layout, unlike INVISIBLE, so its neighbours take its space.
    visibility = View.GONE
}

fun Context.hasPhoneStatePermission(): Boolean {
    // True only when the check returns PERMISSION_GRANTED, and a denied permission gives false.
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.READ_PHONE_STATE
    ) == PackageManager.PERMISSION_GRANTED
}

/** Whether the user granted every runtime permission the app asks for. */
fun Context.hasAllPermissions(): Boolean = hasPhoneStatePermission()

/**
 * The callback gets the full current text on every change. Calling this twice on one field adds
 * two watchers, and both callbacks fire.
 */
fun EditText.onTextChange(callback: (String) -> Unit) = addTextChangedListener(TextChangeWatcher(callback))
