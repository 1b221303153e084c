package com.project.figure.vm

import androidx.lifecycle.ViewModel

/**
 * @decs: FigureViewModel
 */
class FigureViewModel : ViewModel()
