package com.zlw.tradeking.data.cache2;

import android.content.Context;

import com.d.b.t;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.cache2.api.ProfileApi;
import com.zlw.tradeking.data.provider.ProviderHolder;

/**
 * Provider that builds a new UserRepository2 on each call, reading every dependency from its own
 * provider at that moment.
 */
public final class UserRepositoryFactory2 implements a.a.a_2 {
	private final b.a.a_2<Context>                                                 context;
	private final b.a.a_2<UserState>	session;
	private final b.a.a_2<UserRepository>                                                config;
	private final b.a.a_2<DataCache>                                                    cache;
	private final b.a.a_2<ProviderHolder> userApi;
	private final b.a.a_2<ProfileApi>                                             profileApi;
	private final b.a.a_2<t> httpClient;

	/**
	 * No instance is cached, so each call returns a separate repository.
	 */
	@Override
	public final Object a() {

		return	new UserRepository2(
				this.context.a(),
				this.session.a(),
				this.config.a(),
				this.cache.a(),
				this.userApi.a(),
				this.profileApi.a(),

				this.httpClient.a()
		);
	}

	private UserRepositoryFactory2(b.a.a_2<Context> context, 			 b.a.a_2<UserState> session,				  b.a.a_2<UserRepository> config,
				   						b.a.a_2<DataCache> cache, b.a.a_2<ProviderHolder> userApi,  b.a.a_2<ProfileApi> profileApi, b.a.a_2 <t
					  		> httpClient
	  ) {
		// These checks run only when assertions are enabled. Otherwise a null provider fails
		// later, in the call above.
		assert context != null;
	this.context = context;

		assert session != null;
		this.session = session;

		assert config != null;
	   this.config = config;
		assert cache != null;
		this.cache = cache;
		assert userApi != null;
		this.userApi = userApi;
		assert profileApi != null;


		this.profileApi = profileApi;
		assert httpClient != null;
		this.httpClient = httpClient;
	}

	/**
	 * The only way to build this factory, since the constructor is private.
	 */
	public static a.a.a_2<UserRepository2> create(
						  b.a.a_2<Context> context,
						  b.a.a_2<UserState> session,
						  b.a.a_2<UserRepository> config,

						  b.a.a_2<DataCache>
						  cache	,
						  b.a.a_2<ProviderHolder> userApi,


				 b.a.a_2<ProfileApi> profileApi,
				 b.a.a_2<t
						 > httpClient

				) {
		return new UserRepositoryFactory2(context, session, config, cache, userApi, profileApi, httpClient);
	}
}
