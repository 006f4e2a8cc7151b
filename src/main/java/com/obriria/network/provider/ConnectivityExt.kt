package com.obriria.network.provider

import com.obriria.network.provider.base.ConnectivityProvider

fun ConnectivityProvider.NetworkState.hasInternet(): Boolean = this is ConnectivityProvider.NetworkState.Connected
