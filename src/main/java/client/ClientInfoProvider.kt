package client

/** Registered in the common Koin module; nothing reads it yet. */
class ClientInfoProvider
