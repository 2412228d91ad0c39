package app.state

/** The resources handed to a decoder built by id. */
class Resources2
