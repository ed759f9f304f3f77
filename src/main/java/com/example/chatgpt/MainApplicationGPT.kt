/*
 * Creates one shared Repository at app start; reading repository before onCreate throws.
 */
package com.example.chatgpt

import com.example.chatgpt.retrofit.repository.Repository
import engine.app.EngineAppApplication

open class MainApplicationGPT: EngineAppApplication(){
    lateinit var repository: Repository
    override fun onCreate() {
        super.onCreate()
        repository= Repository()
    }
}
