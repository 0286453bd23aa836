/*
 * Dagger 1 binding that builds AccountService and fills its injected fields. attach resolves one
 * Binding per dependency from the Linker by key string, and must run before get or injectMembers
 * because they read those bindings. get creates a fresh service and calls injectMembers, which
 * copies each binding's instance into the matching lateinit field. The constructor passes the
 * provide key, the members key, false for singleton, and the class that requires the bindings.
 */
package com.selbenex.common.services

import com.selbenex.auth.internal.LoginPostable
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.GoogleSignIn
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.internal.LogoutPostable
import com.selbenex.common.internal.SmartlockPostable
import com.selbenex.register.ui.FacebookAdapter
import com.selbenex.register.usecases.ConnectFacebook
import com.selbenex.usecases.accounting.ConnectGoogle
import com.selbenex.usecases.accounting.InitializeUserData
import com.selbenex.usecases.accounting.Login
import com.selbenex.usecases.accounting.Logout
import com.selbenex.usecases.accounting.RecoverPassword
import com.selbenex.usecases.accounting.Register
import com.belnero.common.interfaces.Postable
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger binding that creates AccountService instances and injects their members.
 */
class `AccountService$$InjectAdapter` : Binding<AccountService>("com.selbenex.common.services.AccountService", "members/com.selbenex.common.services.AccountService", false, AccountService::class.java) {

    private lateinit var logger: Binding<Logger>
    private lateinit var register: Binding<Register>
    private lateinit var initializeUserData: Binding<InitializeUserData>
    private lateinit var systemPostable: Binding<Postable>
    private lateinit var loginPostable: Binding<LoginPostable>
    private lateinit var logoutPostable: Binding<LogoutPostable>
    private lateinit var smartlockPostable: Binding<SmartlockPostable>
    private lateinit var connectFacebook: Binding<ConnectFacebook>
    private lateinit var connectGoogle: Binding<ConnectGoogle>
    private lateinit var login: Binding<Login>
    private lateinit var logout: Binding<Logout>
    private lateinit var recoverPassword: Binding<RecoverPassword>
    private lateinit var userPreferences: Binding<UserPreferences>
    private lateinit var sessionPreferences: Binding<SessionPreferences>
    private lateinit var googleSignIn: Binding<GoogleSignIn>
    private lateinit var analytics: Binding<Analytics>
    private lateinit var facebookAdapter: Binding<FacebookAdapter>

    /**
     * For LoginPostable, LogoutPostable, SmartlockPostable and FacebookAdapter, a null from
     * requestBinding makes attach return early. For example, a null for LoginPostable leaves it
     * and all twelve fields assigned after it unset, and reading any of them throws
     * UninitializedPropertyAccessException. For every other key, a null fails the non-null cast
     * with an exception.
     */
    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", AccountService::class.java, javaClass.classLoader) as Binding<Logger>
        register = linker.requestBinding("com.selbenex.usecases.accounting.Register", AccountService::class.java, javaClass.classLoader) as Binding<Register>
        initializeUserData = linker.requestBinding("com.selbenex.usecases.accounting.InitializeUserData", AccountService::class.java, javaClass.classLoader) as Binding<InitializeUserData>
        // The key starts with the Named qualifier so that it matches the @field:Named("System")
        // Postable on the service.
        systemPostable = linker.requestBinding("@javax.inject.Named(value=System)/com.belnero.common.interfaces.Postable", AccountService::class.java, javaClass.classLoader) as Binding<Postable>
        loginPostable = (linker.requestBinding("com.selbenex.auth.internal.LoginPostable", AccountService::class.java, javaClass.classLoader) ?: return) as Binding<LoginPostable>
        logoutPostable = (linker.requestBinding("com.selbenex.common.internal.LogoutPostable", AccountService::class.java, javaClass.classLoader) ?: return) as Binding<LogoutPostable>
        smartlockPostable = (linker.requestBinding("com.selbenex.common.internal.SmartlockPostable", AccountService::class.java, javaClass.classLoader) ?: return) as Binding<SmartlockPostable>
        connectFacebook = linker.requestBinding("com.selbenex.register.usecases.ConnectFacebook", AccountService::class.java, javaClass.classLoader) as Binding<ConnectFacebook>
        connectGoogle = linker.requestBinding("com.selbenex.usecases.accounting.ConnectGoogle", AccountService::class.java, javaClass.classLoader) as Binding<ConnectGoogle>
        login = linker.requestBinding("com.selbenex.usecases.accounting.Login", AccountService::class.java, javaClass.classLoader) as Binding<Login>
        logout = linker.requestBinding("com.selbenex.usecases.accounting.Logout", AccountService::class.java, javaClass.classLoader) as Binding<Logout>
        recoverPassword = linker.requestBinding("com.selbenex.usecases.accounting.RecoverPassword", AccountService::class.java, javaClass.classLoader) as Binding<RecoverPassword>
        userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", AccountService::class.java, javaClass.classLoader) as Binding<UserPreferences>
        sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", AccountService::class.java, javaClass.classLoader) as Binding<SessionPreferences>
        googleSignIn = linker.requestBinding("com.selbenex.common.interfaces.GoogleSignIn", AccountService::class.java, javaClass.classLoader) as Binding<GoogleSignIn>
        analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", AccountService::class.java, javaClass.classLoader) as Binding<Analytics>
        facebookAdapter = (linker.requestBinding("com.selbenex.register.ui.FacebookAdapter", AccountService::class.java, javaClass.classLoader) ?: return) as Binding<FacebookAdapter>
    }

    /**
     * Because the singleton flag is false, each call builds a new AccountService.
     */
    override fun get(): AccountService {
        val bean = AccountService()
        injectMembers(bean)
        return bean
    }

    /**
     * Each get() asks that dependency's own binding, so whether an instance is new or shared
     * depends on how that dependency is bound.
     */
    override fun injectMembers(bean: AccountService) {
        bean.logger = logger.get()
        bean.register = register.get()
        bean.initializeUserData = initializeUserData.get()
        bean.systemPostable = systemPostable.get()
        bean.loginPostable = loginPostable.get()
        bean.logoutPostable = logoutPostable.get()
        bean.smartlockPostable = smartlockPostable.get()
        bean.connectFacebook = connectFacebook.get()
        bean.connectGoogle = connectGoogle.get()
        bean.login = login.get()
        bean.logout = logout.get()
        bean.recoverPassword = recoverPassword.get()
        bean.userPreferences = userPreferences.get()
        bean.sessionPreferences = sessionPreferences.get()
        bean.googleSignIn = googleSignIn.get()
        bean.analytics = analytics.get()
        bean.facebookAdapter = facebookAdapter.get()
    }

}
