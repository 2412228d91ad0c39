// Compose-internal node (renamed, not identified) whose two jobs linkJobsTask starts; only named
// as a parameter type.
package app.host

class HostNode
