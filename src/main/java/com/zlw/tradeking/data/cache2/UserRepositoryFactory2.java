/*
 * Builds UserRepository2 instances for dependency injection from seven providers, one for each
 * constructor argument. Each get() call pulls a value from every provider in constructor order and
 * returns a new repository, so the providers decide whether dependencies are shared. Instances
 * come only from create, since the constructor is private.
 */
package com.zlw.tradeking.data.cache2;

import android.content.Context;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.cache.placeholder.Placeholder;
import com.zlw.tradeking.data.provider.ProviderHolder;

public final class UserRepositoryFactory2 implements dagger.internal.Factory {
	private final javax.inject.Provider<Context>                                                 context;
	private final javax.inject.Provider<UserState>	session;
	private final javax.inject.Provider<UserRepository>                                                config;
	private final javax.inject.Provider<DataCache>                                                    cache;
	private final javax.inject.Provider<ProviderHolder> userApi;
	private final javax.inject.Provider<Placeholder>                                             profileApi;
	private final javax.inject.Provider<Picasso> httpClient;

	/**
	 * Returns Object because of the raw Factory interface; the value is always a new
	 * UserRepository2.
	 */
	@Override
	public final Object get() {

		return	new UserRepository2(
				this.context.get(),
				this.session.get(),
				this.config.get(),
				this.cache.get(),
				this.userApi.get(),
				this.profileApi.get(),

				this.httpClient.get()
		);
	}

	private UserRepositoryFactory2(javax.inject.Provider<Context> context, 			 javax.inject.Provider<UserState> session,				  javax.inject.Provider<UserRepository> config,
				   						javax.inject.Provider<DataCache> cache, javax.inject.Provider<ProviderHolder> userApi,  javax.inject.Provider<Placeholder> profileApi, javax.inject.Provider<Picasso
					  		> httpClient
	  ) {
		// These asserts reject null providers only when the JVM runs with assertions enabled;
		// otherwise a null provider fails later, inside get().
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
	 * The typed Factory<UserRepository2> return gives callers the concrete type that the raw get()
	 * hides.
	 */
	public static dagger.internal.Factory<UserRepository2> create(
						  javax.inject.Provider<Context> context,
						  javax.inject.Provider<UserState> session,
						  javax.inject.Provider<UserRepository> config,

						  javax.inject.Provider<DataCache>
						  cache	,
						  javax.inject.Provider<ProviderHolder> userApi,


				 javax.inject.Provider<Placeholder> profileApi,
				 javax.inject.Provider<Picasso
						 > httpClient

				) {
		return new UserRepositoryFactory2(context, session, config, cache, userApi, profileApi, httpClient);
	}
}
