package unnamed

fun translate(value: String): String = value.replaceFirstChar { it.titlecase() }
