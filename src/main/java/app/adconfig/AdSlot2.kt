package app.adconfig

import config.StringDecoder as StringDecoder2

data class AdSlot2 (
    val slotId:Int,
    val slotName:String,
    val enable:Int,
    val globalTime:Int,
    val biddingAD:BiddingConfig?,
    val priceAD:ParallelConfig?,
    val bottomAD:WaterfallConfig?,
){
    override fun toString(): String {
        return (StringDecoder2.decode("", "") + slotId + StringDecoder2.decode("", "") + slotName +
                StringDecoder2.decode("", "") + enable + StringDecoder2.decode("", "") +
                globalTime + StringDecoder2.decode("", "") + biddingAD.toString() + StringDecoder2.decode("", "") +
                priceAD.toString() + StringDecoder2.decode("", "") + bottomAD.toString() + ')')
    }
}
