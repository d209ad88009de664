package unnamed

data class LovelistResult(val lovelistCounts: List<Count>) {

    data class Count(val productId: Long, var count: Long, var isLove: Boolean)
}
