package app.task2

data class Coins(val coinNum: Int)
