package android.databinding.tool.util

/**
 * Singleton with no members; nothing to construct or configure here.
 */
object FileUtil
