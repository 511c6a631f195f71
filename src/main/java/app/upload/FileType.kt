package app.upload

/**
 * Kind of file being uploaded; [folder] is the default object-key prefix for it.
 */
enum class FileType(val folder: String) {
    IMAGE("image"),
    VIDEO("video"),
    FILE("file"),
    VOICE("voice"),
    MUSIC("music"),
}
