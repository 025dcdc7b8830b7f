package common

/** Implemented by the app's static helper holders, whose members all live in their companion objects. */
interface HelperContract
