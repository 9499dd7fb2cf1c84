package com.solvolia.nudetect

/**
 * Takes care of the regex pattern used to validating fields like ID, sub-domain.
 */
object RegexPattern {
    const val SUB_DOMAIN_PATTERN = ""
    const val URI_NAME_PATTERN = ""
    const val NDWTI_PATTERN = ""
    const val ID_PATTERN = ""
    const val SUB_DOMAIN_DELIMITER = ""
    const val DOT_DELIMITER = ""
    const val COMMA_DELIMITER = ""
    const val PIPE_DELIMITER = ""
    const val SEMI_COLON_DELIMITER = ""
    const val SPACE_DELIMITER = " "
    const val EMPTY_DELIMITER = ""
    const val MEMORY_PAYLOAD_PATTERN = ""
}
