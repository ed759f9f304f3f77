package android.databinding.tool.util

/**
 * Data class: tables are equal when the package and resource lists match.
 */
data class SymbolTable(val rPackage: String, val resources: List<String>)
