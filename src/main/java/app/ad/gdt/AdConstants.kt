package app.ad.gdt

class AdConstants {
    class Placeholder
}
