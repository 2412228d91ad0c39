// Stands in for library state holders whose state has a shared stream of values (Stream.stream, a
// SharedFlowImpl stand-in jb.e0_2); ListState is one, app.circle.tasks.ListHost another.
package platform

interface ListState {
    val state: Stream
}

interface Stream {
    val stream: jb.e0_2
}
