package inject

// The first-commit providers take their dependencies as Dagger providers of any type. Kotlin
// needs the type argument, which an import alias cannot give, hence the alias here.
typealias InstanceProvider = dagger.internal.Provider<*>
