/*
 * Keeps the chat lists and a chat count limit in the app's default SharedPreferences, with each
 * list stored as one Gson JSON string under its own key. Each getter reads and parses the string
 * again, so it returns a new list, or null when nothing was saved. Changing that list stores
 * nothing until the matching save method writes it back. All writes go through one editor made
 * with the object, so a value put by one method is written by whichever commit or apply comes
 * next.
 */
package com.example.chatgpt.pref

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.example.chatgpt.chat.model.HistoryModelData
import com.example.chatgpt.retrofit.responce.interestApi.Appinterest
import com.example.chatgpt.retrofit.responce.interestApi.Otherinterest
import com.example.chatgpt.retrofit.responce.question.QuestionData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class GPTPrefrence(con: Context) {
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(con)
    /**
     * commit writes synchronously on the calling thread, while apply in saveChatCountLimit writes
     * in the background.
     */
    val editor: SharedPreferences.Editor = preferences.edit()
    companion object{
        private const val appInterestKey = "KEY_APP_INTERREST"
        private const val otherAppInterestKey = "KEY_OTHER_APP_INTERREST"
        private const val selectedInterestCatIdKey = "SelectedInterestCatId"
        // Public, unlike the other keys, so code outside the class can use the same key.
        const val selectedDynamicQuestionKey = "selected_dynamic_question"
        private const val historyDataKey = "history_data"
        private const val chatCountLimitKey = "chat_count_limit_key"
    }
    val appInterestArraylist: ArrayList<Appinterest>? get() {
        val gson = Gson()
        val json = preferences.getString(appInterestKey, null)
        // Element types are nullable, so a JSON null entry comes back as a null element in the
        // list.
        val type = object : TypeToken<ArrayList<Appinterest?>?>() {}.type
        return gson.fromJson(json, type)
    }
    fun getHistoryData(): ArrayList<HistoryModelData>? {
        val gson = Gson()
        val json = preferences.getString(historyDataKey, null)
        val type = object : TypeToken<ArrayList<HistoryModelData?>?>() {}.type
        return gson.fromJson(json, type)
    }
    val otherAppInterestArraylist: ArrayList<Otherinterest>? get() {
        val gson = Gson()
        val json = preferences.getString(otherAppInterestKey, null)
        val type = object : TypeToken<ArrayList<Otherinterest?>?>() {}.type
        return gson.fromJson(json, type)
    }

    val selectedDynamicQuestion: MutableList<QuestionData>? get() {
        val gson = Gson()
        val json = preferences.getString(selectedDynamicQuestionKey, null)
        val type = object : TypeToken<MutableList<QuestionData?>?>() {}.type
        return gson.fromJson(json, type)
    }

    val selectedInterestCatId: MutableList<String>? get() {
        val gson = Gson()
        val json = preferences.getString(selectedInterestCatIdKey, null)
        val type = object : TypeToken<MutableList<String?>?>() {}.type
        return gson.fromJson(json, type)
    }

    /**
     * Any element type is accepted, but appInterestArraylist parses the string back as
     * Appinterest, so only objects of that shape round-trip.
     */
    fun saveAppInterestArraylist(list: ArrayList<*>){
        val gson = Gson()
        val json = gson.toJson(list)
        editor.putString(appInterestKey, json)
        editor.commit()
         }
     fun saveChatCountLimit(integer: Int?){
         // A null argument writes nothing, yet apply still runs and flushes any pending puts on
         // the shared editor.
         if (integer != null) {
             editor.putInt(chatCountLimitKey, integer)
         }
         editor.apply()
     }


     fun saveHistoryData(list: ArrayList<HistoryModelData>?){
         val gson = Gson()
         // A null list is stored as the JSON text null, which getHistoryData parses back to null.
         val json = gson.toJson(list)
         editor.putString(historyDataKey, json)
         editor.commit()
     }
     fun saveOtherAppInterestArraylist(list: ArrayList<*>){
         val gson = Gson()
        val json = gson.toJson(list)
        editor.putString(otherAppInterestKey, json)
         editor.commit()
     }

     fun saveSelectedInterests(list: ArrayList<String>?){
         val gson = Gson()
         val json = gson.toJson(list)
         editor.putString(selectedInterestCatIdKey, json)
         editor.commit()
     }
    val chatCountLimit: Int? get() {
        // Returns 0 until a limit is saved, so the result is never null despite the nullable type.
        return preferences.getInt(chatCountLimitKey,  0 )
    }
}
