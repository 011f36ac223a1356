// Stand-in for the payment SDK's debug manager (Klarna's mobile SDK, not served here; this class
// sits in the package `debug` as the SDK's classes import it). The stand-in has no debug tools.
package debug

class DebugManager
