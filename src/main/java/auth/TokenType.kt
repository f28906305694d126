package auth

/** The three tokens of the OpenID Connect session. */
enum class TokenType {
    ACCESS,
    REFRESH,
    ID,
}
