package usecase

import com.pelribex.posty.domain.repository.MarketingRepository

/** Registered as a use case in the common Koin module; nothing calls it yet. */
class GetMarketingAgreement(private val repository: MarketingRepository)
