// Stand-in for Jetpack Compose UI focus: invented name of FocusRequester.
package focus

interface FocusRequest
