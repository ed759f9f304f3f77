/*
 * Holds one question with its tag, type and option text, plus the answer state that changes as the
 * user responds.
 */
package com.example.chatgpt.chat.model

data class DynamicQuestionModel(
    val tag: String,
    val question: String,
    val questionType: String,
    val isUser: Boolean = true,
    var userAnswer: String = "",
    var isWriteAnswer: Boolean = false,
    var options: String
) {
    /**
     * Takes only the four texts and fixes isUser to true, the answer to empty and isWriteAnswer to
     * false.
     */
    constructor(tag: String, question: String, questionType: String, options: String) :
            this(tag, question, questionType, true, "", false, options)
}
