// Stand-in for Compose's Owner (the view that hosts a composition's nodes); ComposeView is one.
package androidx.compose.ui.node

interface Owner
