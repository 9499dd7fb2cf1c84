package com.quavalor.krisworld.v2.filter

// Base for filter types; tracks whether the filter was changed and whether it is at its default value.
abstract class KrisWorldFilterType {
  /**
   * A new filter starts at its default and counts as unchanged.
   */
  var isDefault:Boolean = true
  var isChanged:Boolean = false
}
