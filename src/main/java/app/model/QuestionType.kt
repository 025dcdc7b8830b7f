package app.model

enum class QuestionType {
    TEXT,
    DATE,
    DROP_DOWN,
    EMAIL,
    NUMBER,
    PHONE,
    FILE,
    LONG_TEXT,
    FLIGHT
}
