/*
 * Holds a required data payload beside optional msz and status strings, which default to null when
 * absent.
 */
package com.example.chatgpt.retrofit.responce.allmailurls

data class DomainUrls(
    var data: Data,
    var msz: String? = null,
    var status: String? = null,
)
