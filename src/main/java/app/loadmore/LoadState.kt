/*
 * Names the four states a paged load can be in: complete, loading, failed or ended.
 */
package app.loadmore

enum class LoadState {
    Complete,
    Loading,
    Fail,
    End,
}
