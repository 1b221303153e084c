package com.project.componentlibrary.base

import com.trello.rxlifecycle4.components.support.RxFragment

/**
 * Root of the component fragments: an AndroidX fragment that is also the RxLifecycle provider the
 * presenters bind their requests to.
 */
abstract class BaseFragment : RxFragment()
