// Stand-in for the card-reader library's TLV parse error (not served).
package com.cardreader.card_reader_lib.xutils

class TlvException(message: String) : RuntimeException(message)
