package com.quavalor.krisflyer.ui.login.support

/**
 * The rules the sign-in and password screens check input against: a PIN is six digits, a complex
 * password has at least 8 characters, no space, and an upper-case letter, a lower-case letter, a
 * digit and a special character; a member signs in with the membership number or an e-mail address.
 */
class LoginSupportHelper {

    fun isNumeric(input: String): Boolean = input.isNotEmpty() && input.all { it in '0'..'9' }

    fun isValidPin(pin: String): Boolean = pin.length == PIN_LENGTH && isNumeric(pin)

    fun isValidPassword(password: String): Boolean {
        val characters = password.toCharArray()
        return characters.size >= MIN_PASSWORD_LENGTH && !characters.any { it.isWhitespace() } &&
            hasUppercase(characters) && hasLowercase(characters) && hasNumber(characters) &&
            hasSpecialCharacter(characters)
    }

    /**
     * A membership number (digits only) or an e-mail address.
     */
    fun isValidUsername(username: String): Boolean =
        isNumeric(username) || EMAIL_PATTERN.matches(username)

    fun hasUppercase(characters: CharArray): Boolean = characters.any { it in 'A'..'Z' }

    fun hasLowercase(characters: CharArray): Boolean = characters.any { it in 'a'..'z' }

    fun hasNumber(characters: CharArray): Boolean = characters.any { it in '0'..'9' }

    fun hasSpecialCharacter(characters: CharArray): Boolean =
        characters.any { !it.isLetterOrDigit() && !it.isWhitespace() }

    private companion object {
        const val PIN_LENGTH = 6
        const val MIN_PASSWORD_LENGTH = 8
        val EMAIL_PATTERN = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
