package android.databinding.tool.util

import com.google.common.collect.ImmutableList

/**
 * Constructed without arguments, symbolTables is null rather than an empty list.
 */
data class Resources(val symbolTables: ImmutableList<SymbolTable>? = null)
