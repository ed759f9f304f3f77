/*
 * Runs Retrofit calls while one shared progress dialog stays on screen, and passes each outcome to
 * an OnNetworkListener. makeAPICall checks connectivity, raises requestCount, posts dialog
 * creation to the main thread and enqueues the call. Each response or failure callback calls
 * dismissDialog, which lowers the count and closes the dialog only when no request is left.
 */
package com.example.chatgpt.network

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.example.chatgpt.retrofit.interfaces.ApiService
import com.example.chatgpt.retrofit.interfaces.OnNetworkListener
import com.example.chatgpt.retrofit.responce.ErrorResponse
import com.google.gson.Gson
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import engine.app.serviceprovider.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object NetworkHelper {

    private var progressDialog: Dialog? = null
    /**
     * Counts calls that are enqueued and not yet answered. It is raised only in makeAPICall and
     * lowered only in dismissDialog.
     */
    private var requestCount = 0
    val apiService: ApiService?

    init {
        // Lazily create the shared API service once
        if (RetrofitAPIClient.apiService == null) {
            synchronized(RetrofitAPIClient::class.java) {
                // Checked again inside the lock, so two threads that both saw null still create
                // only one service.
                if (RetrofitAPIClient.apiService == null) {
                    RetrofitAPIClient.apiService = RetrofitAPIClient.createApiService()
                }
            }
        }
        apiService = RetrofitAPIClient.apiService
    }

    fun dismissDialog() {
        // Example: with two calls in flight, the first answer takes the count from 2 to 1 and
        // returns early, and the second takes it to 0 and closes the dialog.
        requestCount--
        if (requestCount > 0) return
        try {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Cleared so the next makeAPICall builds a new dialog, including after the user cancelled
        // the old one.
        progressDialog = null
    }

    fun <T> makeAPICall(context: Context, call: Call<T>, listener: OnNetworkListener) {
        if (!Utils.isNetworkAvailable(context)) {
            // Returns before requestCount++, so no callback and no dismissDialog follow for this
            // call.
            listener.onError(-3, "null")
            return
        }

        requestCount++

        // Callers run in background coroutines, and a dialog can only be made on the main thread.
        Handler(Looper.getMainLooper()).post {
            // Calls started while a dialog exists reuse it instead of stacking a second one.
            if (progressDialog == null) try {
                progressDialog = Dialog(context, R.style.TransDialog)
                progressDialog!!.setTitle("Checking Connection...")
                progressDialog!!.setContentView(R.layout.progress_dialoag_layout)
                progressDialog!!.setCancelable(true)
                progressDialog!!.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                dismissDialog()
                if (response.isSuccessful) {
                    listener.onSuccess(response.code(), response.body())
                } else {
                    var errorResponse: Any? = null
                    try {
                        val gson = Gson()
                        // If the error body is not valid JSON, errorResponse stays null and the
                        // listener still gets the status code.
                        errorResponse = gson.fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    val code = response.code()
                    if (code == 500 || code == 502 || code == 403) {
                        Toast.makeText(context, "Internal Server Issue", Toast.LENGTH_LONG).show()
                    }
                    listener.onError(response.code(), errorResponse)
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                dismissDialog()
                // Code -1 marks a transport failure with no HTTP status, apart from -3 for no
                // connectivity.
                listener.onError(-1, t.message)
            }
        })

    }

}
