package com.project.componentlibrary.base

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity

/**
 * Root of the component activities: an AppCompat activity that is also the RxLifecycle provider the
 * presenters bind their requests to.
 */
abstract class BaseActivity : RxAppCompatActivity()
