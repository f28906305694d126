package com.taltanix.bw.ui.fragment.core

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets: a material bottom sheet dialog fragment.
 */
abstract class CoreBottomSheetDialogFragment : BottomSheetDialogFragment()
