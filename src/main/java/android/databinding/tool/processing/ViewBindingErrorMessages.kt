package android.databinding.tool.processing

/**
 * Singleton with no members; no state is held here.
 */
object ViewBindingErrorMessages
