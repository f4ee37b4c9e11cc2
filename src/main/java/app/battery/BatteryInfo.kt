package app.battery

open class BatteryInfo(
    var health: Int,
    var tempreature: Float,
    var voltage: Int,
    var capacity: Double,
    var total: Int,
    var current: Int,

    var status: Int,
) {
    val capacity400: Float get() = scale * 400
    val currentRatio400 get() = chargeEnergy / capacity400

    val capacity250: Float get() = scale * 250
    val currentRatio250 get() = chargeEnergy / capacity250

    val capacity320: Float get() = scale * 320
    val currentRatio320 get() = chargeEnergy / capacity320

    val capacity350: Float get() = scale * 350
    val currentRatio350 get() = chargeEnergy / capacity350

    val scale get() = capacity.toFloat() / 3000f

    val chargeEnergy: Float get() = capacity.toFloat() / 100 * current
}
