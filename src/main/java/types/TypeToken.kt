package types

/** The type a server answer is read as: String, or a protobuf message class. */
class TypeToken<T>(val type: Class<T>)
