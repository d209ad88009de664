package unnamed

data class LovelistResult(val lovelistCounts: List<Count>) {

    data class Count(val productId: Long, val count: Long, val isLove: Boolean)
}
