/*
 * Picks a verification-code presenter from ApiEndpoints.server: "0" gives the old one, five listed
 * values the newer one, and any other value gives null.
 */
package com.project.login.presenter

import android.content.Context
import app.endpoints.ApiEndpoints

object VerCodePresenterFactory
{
	fun createVerCodePresenter(context: Context): VerCodePresenter2?
	{
		val p: VerCodePresenter2? = when (ApiEndpoints.server)
		{
			"0" ->
			{
				VerCodePresenterOld(context)
			}
			"54u0haaf5wm", "p72f892q1lv", "T_54u0haaf5wm", "T_p72f892q1lv",
			"fy5rthx8c8o" ->
			{
				VerCodePresenter(context)
			}
			else ->
			{
				null
			}
		}
		return p
	}
}
