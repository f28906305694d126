package callbacks

/**
 * Implemented by the onboarding and user parent fragments; their child pages move through the flow
 * with these calls.
 */
interface OnBoardingButtonInterface {
    fun moveToFirstPage()
    fun moveToNextPage()
    fun moveToPreviousPage()
    fun skipOnBoarding()
    fun openMainActivity()
}
